// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled code uses
// (see Y6.ContinuationImpl); its subclasses override invokeSuspend.
package frames;

public abstract class CoroutineFrame extends Y6.ContinuationImpl {
    public CoroutineFrame(kotlin.coroutines.Continuation<?> completion) {
        super((W6.d_2) W6.d_2.adapt(completion));
    }
}
