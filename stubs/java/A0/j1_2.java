// Stand-in for the pooling-container listener Compose's ViewCompositionStrategy puts on a compose view (Compose for
// Android is not served), under the name the decompiled code uses: a is the view, whose c() disposes its
// composition.
package A0;

public final class j1_2 {
    public final ComposeView a;

    public j1_2(ComposeView a) {
        this.a = a;
    }

    /** The compose view's side the listener calls: c() is disposeComposition. */
    public interface ComposeView {
        void c();
    }
}
