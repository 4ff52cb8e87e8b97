/*
 * Coroutine block that records a group's current bounds in the region map of a FrameState. It
 * reads the RectF held by boundsState and does nothing when that is null. Otherwise it stores a
 * copy under the group, replacing any earlier entry for an equal group.
 */
package app.ui;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import frame.FrameState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendBlock;
import runtime.ComposeNode;

import java.util.HashMap;

public final class StoreWindowBoundsEffect extends SuspendBlock implements Function2 {
    public final FrameState boundsStore;
    public final GroupState group;
    public final ComposeNode boundsState;

    public StoreWindowBoundsEffect(FrameState boundsStore, GroupState group, ComposeNode boundsState, Continuation continuation) {
        super(2, continuation);
        this.boundsStore = boundsStore;
        this.group = group;
        this.boundsState = boundsState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StoreWindowBoundsEffect(this.boundsStore, this.group, this.boundsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create receives the continuation first and the scope second, the reverse of invoke's
        // arguments.
        return ((StoreWindowBoundsEffect) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RectF rectF = (RectF) this.boundsState.getValue();
        if (rectF == null) {
            return Unit.INSTANCE;
        }
        FrameState store = this.boundsStore;
        GroupState group = this.group;
        // Dereferences the store, so a null store fails here, before the group check and the
        // write.
        store.getClass();
        Intrinsics.checkNotNullParameter(group, "group");
        ((HashMap) store.regions).put(group, new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom));
        return Unit.INSTANCE;
    }
}
