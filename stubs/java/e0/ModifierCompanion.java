// Stand-in for androidx.compose.ui.Modifier (Modifier.Companion) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by app.console.EmptyModifier. One name of the modifier chain above e0.m_2.
package e0;

public class ModifierCompanion extends app.console.EmptyModifier {
    /** Modifier.Companion: an empty modifier like e0.m_2.b (made here: see ui.ModifierCompanion). */
    public static final ModifierCompanion INSTANCE = new m_2();
}
