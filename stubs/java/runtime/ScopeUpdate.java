// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by compose.RecomposeScope.
package runtime;

public class ScopeUpdate extends compose.RecomposeScope {
}
