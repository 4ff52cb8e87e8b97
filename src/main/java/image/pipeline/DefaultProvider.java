package image.pipeline;

import app.transition.TransitionStarter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared factory that creates a new {@link TransitionStarter} on every call.
 */
public final class DefaultProvider extends Lambda implements Function0 {

    /**
     * Holds no state, so one shared instance is enough; arity 0 matches the no-argument invoke of
     * Function0.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider(0);

    public DefaultProvider(int arity) { super(arity); }

    @Override
    public Object invoke() {
        // Each call returns a fresh starter, so callers never share one.
        return new TransitionStarter();
    }
}
