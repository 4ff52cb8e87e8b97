// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses.
package activity;

public class BaseActivity extends app.base.BaseActivity {
}
