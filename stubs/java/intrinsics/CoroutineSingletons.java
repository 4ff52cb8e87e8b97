// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name the decompiled code uses:
// COROUTINE_SUSPENDED is the library's own marker.
package intrinsics;

public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
