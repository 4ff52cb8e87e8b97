// Stand-in for kotlin.coroutines.Continuation under the name the decompiled code uses; every continuation
// of the stand-ins (W6.d_2) is one.
package app.coroutines;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
