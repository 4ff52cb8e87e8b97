// Stand-in for a class of merged composable restart lambdas under the name the decompiled code uses (Compose for
// Android is not served). Kind 2 is androidx.compose.animation.AnimatedContent's restart block (transition, modifier,
// transitionSpec, contentAlignment, contentKey, content): nothing animates here, so it composes the content of the
// transition's target state. This composer recomposes from the root, so the block is kept and not run by it.
package P;

import kotlin.jvm.functions.Function2;

public class d2_2 implements Function2<Object, Object, Object> {
    public final w.g0_2<?> transition;
    public final Object modifier;
    public final Object transitionSpec;
    public final Object contentAlignment;
    public final Object contentKey;
    public final Object content;
    public final int changed;
    public final int kind;

    public d2_2(w.g0_2<?> transition, Object modifier, Object transitionSpec, Object contentAlignment,
            Object contentKey, Object content, int changed, int kind) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /** (composer, changed) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object composer, Object changed) {
        Object target = transition.c.getValue();
        v.j_2 scope = new v.j_2((w.g0_2) transition, (e0.g_2) contentAlignment);
        new v.c_2(transition, target, transitionSpec, scope, java.util.Collections.singletonList(target), content)
                .invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
