// Stand-in for androidx.compose.ui.Modifier.Companion under the name the decompiled code uses (Compose for Android
// is not served): the same empty modifier as e0.m_2.b.
package app.modifiers;

public class ModifierHolder {
    public static final e0.m_2 modifier = e0.m_2.b;
}
