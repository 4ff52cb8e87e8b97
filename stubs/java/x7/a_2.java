// Stand-in for kotlin.coroutines.Continuation under the name the decompiled code uses: m(result) is resumeWith.
package x7;

import kotlin.coroutines.Continuation;

public interface a_2 extends Continuation<Object> {
    default void m(Object result) {
        resumeWith(result);
    }
}
