// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses (Compose for Android is not
// served); the work is done by runtime.UiComposer.
package runtime;

public class GroupComposer extends runtime.UiComposer {
}
