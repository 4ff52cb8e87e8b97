// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by composition.RestartScope.
package app.runtime;

public class RecomposeScope extends composition.RestartScope {
}
