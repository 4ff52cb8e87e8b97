// Stand-in for the lambda of androidx.compose.animation.Crossfade that drops the keys that are no longer the
// transition's target ({ it != transition.targetState }), under the name the decompiled code uses (Compose for
// Android is not served).
package app.selection;

public final class SelectionLambda implements app.function.Function1 {
    public final app.transition.CrossfadeTarget transition;

    public SelectionLambda(app.transition.CrossfadeTarget transition, int kind) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object key) {
        return !java.util.Objects.equals(key, transition.targetState.getValue());
    }
}
