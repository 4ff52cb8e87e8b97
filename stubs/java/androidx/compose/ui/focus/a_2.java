// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under the name the decompiled code uses
// (Compose for Android is not served): Modifier.focusRequester makes an element that keeps its requester.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.focusRequester(requester) */
    public static e0.p_2 a(i0.j_2 requester) {
        return new Element(requester);
    }

    /** The modifier element; modifiers carry no behaviour in the stand-in renderer. */
    public static final class Element extends e0.m_2 {
        public final i0.j_2 requester;

        Element(i0.j_2 requester) {
            this.requester = requester;
        }
    }
}
