// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by androidx.compose.runtime.RecomposeScopeImpl.
package R;

public class n0_2 extends androidx.compose.runtime.RecomposeScopeImpl {
}
