// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not served); one
// name of the modifier chain of e0.p_2 (e0.m_2 and the modifier elements are its objects).
package app.ui;

public class Modifier extends modifiers.ModifierCompanion {
}
