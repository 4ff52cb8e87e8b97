// Stand-in for the content lambda of androidx.compose.animation.AnimatedContent (one per visible state) under the name
// the decompiled code uses (Compose for Android is not served): nothing animates here, so it composes the content for
// its state at once, with an AnimatedContentScope (animation.AnimatedScope) as receiver.
package v;

import kotlin.jvm.functions.Function2;

public class c_2 implements Function2<Object, Object, Object> {
    public final w.g0_2<?> transition;
    public final Object stateForContent;
    public final Object transitionSpec;
    public final j_2<?> rootScope;
    public final java.util.List<?> currentlyVisible;
    public final Object content;

    public c_2(w.g0_2<?> transition, Object stateForContent, Object transitionSpec, j_2<?> rootScope,
            java.util.List<?> currentlyVisible, Object content) {
        this.transition = transition;
        this.stateForContent = stateForContent;
        this.transitionSpec = transitionSpec;
        this.rootScope = rootScope;
        this.currentlyVisible = currentlyVisible;
        this.content = content;
    }

    /** (composer, changed): content(AnimatedContentScope, state). */
    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer.invokeLambda(content, new animation.AnimatedScope(), stateForContent, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
