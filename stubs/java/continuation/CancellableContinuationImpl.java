// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name the decompiled code uses (the
// decompiled constructor takes the resume mode first); the work is done by the library class.
package continuation;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super((kotlin.coroutines.Continuation<Object>) delegate, resumeMode);
    }
}
