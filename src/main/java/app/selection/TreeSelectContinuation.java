/*
 * Continuation frame for the suspending fetchFilteredSettings, keeping only the controller across
 * a suspension and re-entering that function when resumed.
 */
package app.selection;

import app.settings.SettingsControllerFactory;

import kotlin.coroutines.Continuation;

import app.continuations.ContinuationImpl;

public final class TreeSelectContinuation extends ContinuationImpl {
    public SettingsControllerFactory controller2;
    public Object result;
    public int resumeState;

    public final SettingsControllerFactory owner;

    public TreeSelectContinuation(SettingsControllerFactory owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; the lower bits keep the step.
        this.resumeState |= Integer.MIN_VALUE;
        return SettingsControllerFactory.fetchFilteredSettings(owner, null, null, this);
    }
}
