// Stand-in for kotlinx.coroutines.CoroutineScope under the name the decompiled code uses.
package x7;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    /** Gives a library scope as the decompiled code's scope (a C7.e_2 over its context). */
    static Object adapt(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope scope && !(value instanceof y_2)) {
            return new C7.e_2(scope.getCoroutineContext());
        }
        return value;
    }
}
