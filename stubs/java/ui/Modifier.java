// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by e0.p_2.
package ui;

public class Modifier extends e0.p_2 {
    /** Modifier.Companion: an empty modifier like e0.m_2.b (its own object: a superclass of e0.m_2 can't read its fields while it initialises). */
    public static final ModifierCompanion Companion = new e0.m_2();
}
