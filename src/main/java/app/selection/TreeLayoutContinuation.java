/*
 * Continuation frame for the suspending SettingsControllerFactory.loadRecords. Between suspensions
 * it keeps the current frame, mutex, output and rebuild references, the iterator, the items, the
 * node and counters, and resuming calls loadRecords again on the owner with itself.
 */
package app.selection;

import app.settings.SettingsControllerFactory;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.sync.Mutex;

import kotlin.coroutines.Continuation;

import app.continuations.ContinuationImpl;

public final class TreeLayoutContinuation extends ContinuationImpl {
    public SettingsControllerFactory controller2;
    public int count2;
    public TreeFrame currentFrame2;
    public int expandedSize2;
    public Mutex mutex2;
    public ObjectRef output2;
    public Object processed2;
    public Object items2;
    public Object node2;
    public Object iterator2;
    public ObjectRef rebuildState2;
    public int resumeState;
    public Object result;

    public final SettingsControllerFactory owner;

    public TreeLayoutContinuation(SettingsControllerFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the lower bits keep the step reached.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.loadRecords(null, null, 0, null, null, null, this);
    }
}
