// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier under the name the decompiled code uses (Compose for Android is not
// served).
package e0;

public class m_2 extends app.ui.ModifierCompanion {
    public static final m_2 b = new m_2();
}
