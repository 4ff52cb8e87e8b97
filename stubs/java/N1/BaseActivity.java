// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses.
package N1;

public class BaseActivity extends Activity {
}
