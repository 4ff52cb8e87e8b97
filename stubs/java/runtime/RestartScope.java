// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.Recompose.
package runtime;

public class RestartScope extends runtime.Recompose {
}
