// Stand-in for androidx.compose.ui.Modifier under the name the decompiled code uses (Compose for Android is not
// served); the work is done by ui.EmptyModifier.
package modifier;

public class EmptyModifier extends ui.EmptyModifier {
    /** Modifier.Companion: the empty modifier (e0.m_2.b). */
    public static final EmptyModifier INSTANCE = e0.m_2.b;
}
