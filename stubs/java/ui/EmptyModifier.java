// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.BaseModifier.
package ui;

public class EmptyModifier extends modifier.BaseModifier {
    /** Modifier.Companion: an empty modifier like e0.m_2.b. */
    public static final EmptyModifier INSTANCE = new e0.m_2();

}
