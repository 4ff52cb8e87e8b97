// Stand-in for the library's shared no-argument lambda class merged by its shrinker (Compose for Android is not served),
// under the name the decompiled code uses: kind 29 is the snapshot state observer's notification callback, which its
// executor runs; the observer's changes were drained already and no scope observes them here, so it does nothing.
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ComposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
