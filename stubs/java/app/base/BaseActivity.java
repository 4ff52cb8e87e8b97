// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses.
package app.base;

public class BaseActivity extends N1.t_2 {
}
