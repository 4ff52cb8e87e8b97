// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.RecomposeScope.
package compose;

public class RecomposeScope extends app.runtime.RecomposeScope {
}
