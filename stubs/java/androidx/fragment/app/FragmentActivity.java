// Stand-in for androidx.fragment.app.FragmentActivity (served only as an AAR); the code calls only
// what ComponentActivity has.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
