// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.RecomposeScopeImpl.
package runtime;

public class RecomposeScope extends compose.RecomposeScopeImpl {
}
