// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.UiModifier.
package modifier;

public class BaseModifier extends modifier.ConsoleMessageHolder {
    /** Modifier.Companion: an empty modifier like e0.m_2.b. */
    public static final BaseModifier INSTANCE = new e0.m_2();


    /** The empty modifier under its other name. */
    public static final BaseModifier instance = INSTANCE;
}
