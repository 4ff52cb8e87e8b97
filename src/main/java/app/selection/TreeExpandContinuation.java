/*
 * Continuation frame for the suspending clearCache of SettingsControllerFactory. It keeps the
 * expanded flag, node, lock and controller across a suspension, and on resumption it calls
 * clearCache again on the owner with itself.
 */
package app.selection;

import app.settings.SettingsControllerFactory;

import app.filemanager.FileEntry;

import app.sync.SemaphoreLock;

import kotlin.coroutines.Continuation;

import app.continuations.ContinuationImpl;

public final class TreeExpandContinuation extends ContinuationImpl {
    public SettingsControllerFactory controller2;
    public boolean expanded2;
    public FileEntry node2;
    public SemaphoreLock lock2;
    public int resumeState;
    public Object result;

    public final SettingsControllerFactory owner;

    public TreeExpandContinuation(SettingsControllerFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the lower bits keep the step reached.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.clearCache(null, false, this);
    }
}
