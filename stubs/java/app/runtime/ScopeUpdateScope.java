// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.compose.ScopeUpdate.
package app.runtime;

public class ScopeUpdateScope extends app.compose.ScopeUpdate {
}
