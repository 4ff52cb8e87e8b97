// Stand-in for androidx.compose.ui.Modifier: modifiers take their arguments and do nothing else under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.ui;

public class Modifier {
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
}
