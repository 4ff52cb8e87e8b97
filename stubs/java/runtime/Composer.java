// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.q_2.
package runtime;

public class Composer extends R.q_2 {
}
