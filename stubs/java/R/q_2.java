// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.runtime.Composer.
package R;

public class q_2 extends androidx.compose.runtime.Composer {
}
