// Stand-in for androidx.compose.ui.Modifier: modifiers take their arguments and do nothing else under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.ui;

public class Modifier {
    /**
     * Modifier.Companion, an empty modifier like e0.m_2.b, for the Kotlin files that name it as a value (its own object: a
     * superclass of e0.m_2 can't read its fields while it initialises).
     */
    public static final Modifier Companion = new e0.m_2();

    /**
     * then(other): the chain of this and other. Modifiers do nothing here, so the chain is kept as one of them: other
     * when this is the empty Modifier (as in Compose), else this.
     */
    public modifiers.Modifier then(Modifier other) {
        if (getClass() == e0.m_2.class && other instanceof modifiers.Modifier next) {
            return next;
        }
        return (modifiers.Modifier) this;
    }

    /** Modifier.Element: one element of a chain (ComposedModifier is one); does nothing here, like the other modifiers. */
    public static class Element extends e0.m_2 {
    }
}
