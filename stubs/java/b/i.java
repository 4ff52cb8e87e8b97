// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses; it sits at the
// bottom of the activity chain (activity.BaseActivity ... N1.Activity, ComponentActivity), so an activity of
// this name is one of every name of that chain.
package b;

public class i extends activity.BaseActivity {
}
