// Stand-in for the coroutine kotlin.coroutines.intrinsics.createCoroutineUnintercepted makes from a suspend function
// that is not a compiled suspend lambda (createCoroutineFromSuspendFunction, empty context) under the name the
// decompiled code uses: the first resume calls block(receiver, this), the second passes its result on.
package intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class LambdaContinuation extends CallContinuation {
    private final functions.Function2 block;
    private final Object receiver;
    private int label;

    public LambdaContinuation(Continuation<?> completion, functions.Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
