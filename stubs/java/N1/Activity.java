// Stand-in for androidx.activity.ComponentActivity under the name the decompiled code uses.
package N1;

public class Activity extends androidx.activity.ComponentActivity {
}
