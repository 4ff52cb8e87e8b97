// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name the decompiled code uses: f is its INSTANCE
// (the served object; the library class is final, so this name only holds it).
package W6;

public final class j_2 {
    private j_2() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
