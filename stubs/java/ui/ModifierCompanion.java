// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.EmptyModifier.
package ui;

public class ModifierCompanion extends modifier.EmptyModifier {
    /** Modifier.Companion: an empty modifier like e0.m_2.b (made here: a superclass of e0.m_2 can't read its fields while it initialises). */
    public static final ModifierCompanion INSTANCE = new e0.m_2();
}
