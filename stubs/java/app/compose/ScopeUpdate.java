// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.ScopeUpdate.
package app.compose;

public class ScopeUpdate extends runtime.ScopeUpdate {
}
