/*
 * Continuation frame for the suspending SettingsControllerFactory.dragSelection. It holds the
 * owner, the resume result, a step counter and fields that keep the node, destinations, lock and
 * controller across a suspension; resuming re-enters dragSelection with this object.
 */
package app.selection;

import app.settings.SettingsControllerFactory;

import app.filemanager.FileEntry;

import app.sync.SemaphoreLock;

import kotlin.coroutines.Continuation;

import app.continuations.ContinuationImpl;

import java.util.Set;

public final class TreeDragContinuation extends ContinuationImpl {
    public SettingsControllerFactory controller2;
    public FileEntry currentNode2;
    public Set destinations2;
    public SemaphoreLock dragContext2;
    public int resumeState;
    public Object result;

    public final SettingsControllerFactory owner;

    public TreeDragContinuation(SettingsControllerFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the next call as a resumption, not a fresh start; the lower
        // bits still hold the step to continue from.
        this.resumeState |= Integer.MIN_VALUE;
        return SettingsControllerFactory.dragSelection(owner, null, null, this);
    }
}
