// Stand-in for androidx.compose.ui.Modifier (Modifier.Companion) under the name the decompiled code uses (Compose for
// Android is not served); the work is done by modifier.Modifier. One name of the modifier chain above e0.m_2.
package app.console;

public class EmptyModifier extends modifier.Modifier {
    /** Modifier.Companion: an empty modifier like e0.m_2.b. */
    public static final EmptyModifier INSTANCE = new e0.m_2();
}
