// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl.SizeModifier under the name the decompiled
// code uses (Compose for Android is not served): the modifier that animates the content's size; it keeps its
// arguments and does nothing else, like the other modifiers.
package v;

public class i extends e0.m_2 {
    public final j_2<?> scope;
    public final Object sizeAnimation;
    public final Object sizeTransform;

    public i(j_2<?> scope, Object sizeAnimation, Object sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
    }
}
