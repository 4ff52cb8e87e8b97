// Stand-in for androidx.compose.ui.Modifier.Companion under the name the decompiled code uses (Compose for Android is not
// served); the work is done by e0.ModifierCompanion.
package modifiers;

public class ModifierCompanion extends e0.ModifierCompanion {
    public ModifierCompanion() {
        super();
    }

    /** Modifier.Companion (its own object: a superclass of e0.m_2 can not read its fields while it initialises). */
    public static final ModifierCompanion instance = new e0.m_2();
}
