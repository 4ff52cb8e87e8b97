// Stand-in for androidx.appcompat.app.AppCompatActivity (served only as an AAR).
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
