// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by app.compose.UiComposer.
package compose;

public class UiComposer extends app.compose.UiComposer {
}
