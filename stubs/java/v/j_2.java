// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl under the name the decompiled code uses
// (Compose for Android is not served), with its state type for the Kotlin callers; the work is done by
// app.lazy.LazyItems. a is its transition, b its content alignment.
package v;

public class j_2<S> extends app.lazy.LazyItems {
    public final w.g0_2<S> a;
    public e0.g_2 b;

    public j_2(w.g0_2<S> transition, e0.g_2 contentAlignment) {
        this.a = transition;
        this.b = contentAlignment;
    }
}
