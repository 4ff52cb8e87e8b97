// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.runtime.ScopeUpdateScope.
package compose;

public class RecomposeScopeImpl extends app.runtime.ScopeUpdateScope {
}
