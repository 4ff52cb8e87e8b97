// Stand-in for the item lambda of androidx.compose.animation.Crossfade (one key's content inside the faded layer) under
// the name the decompiled code uses (Compose for Android is not served: nothing fades, the content is composed as it is).
package app.fling;

public final class ItemContent implements f7.e_2 {
    public final app.transition.CrossfadeTarget transition;
    public final app.transition.PunctuationStyles animationSpec;
    public final Object key;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ItemContent(app.transition.CrossfadeTarget transition, app.transition.PunctuationStyles animationSpec, Object key,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, int kind) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.key = key;
        this.content = content;
    }

    /** content(key) */
    @Override
    public Object h(Object composer, Object changed) {
        return content.invoke(key, composer, 0);
    }
}
