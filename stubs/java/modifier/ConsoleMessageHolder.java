// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.UiModifier.
package modifier;

public class ConsoleMessageHolder extends modifier.UiModifier {
    public ConsoleMessageHolder() {
        super();
    }
}
