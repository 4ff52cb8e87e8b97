// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by R.n0_2.
package runtime;

public class Recompose extends R.n0_2 {
}
