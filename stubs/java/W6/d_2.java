// Stand-in for kotlin.coroutines.Continuation under the name the decompiled code uses.
package W6;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends kotlin.coroutines.Continuation<Object>, app.coroutines.ContinuationHandle {
    /**
     * Gives a continuation or scope that the library made under the name the decompiled code
     * casts it to; any other value is returned as it is.
     */
    static Object adapt(Object value) {
        if (value instanceof kotlin.coroutines.Continuation<?> continuation && !(value instanceof Continuation)) {
            return new Adapter(continuation);
        }
        return x7.y_2.adapt(value);
    }

    /** A library continuation seen as the decompiled code's continuation. */
    final class Adapter implements Continuation {
        private final kotlin.coroutines.Continuation<Object> target;

        @SuppressWarnings("unchecked")
        Adapter(kotlin.coroutines.Continuation<?> target) {
            this.target = (kotlin.coroutines.Continuation<Object>) target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
