// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by modifier.EmptyModifier.
package ui;

public class ModifierCompanion extends modifier.EmptyModifier {
    /** Modifier.Companion: the empty modifier (e0.m_2.b). */
    public static final ModifierCompanion INSTANCE = e0.m_2.b;
}
