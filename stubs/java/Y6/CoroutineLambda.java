// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled code uses
// (see Y6.SuspendLambda).
package Y6;

public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, W6.Continuation completion) {
        super(arity, completion);
    }
}
