/*
 * Runs one of two attach-state reactions, chosen by which constructor set kind. Kind 0 holds a
 * view and a composition handle; when that view detaches, it unregisters itself and disposes the
 * handle. Kind 1 holds an inflater factory and a state manager; when the view attaches, it moves
 * the manager to its expected state and then force-completes every pending effect on the fragment
 * view's parent container. Other callbacks for either kind do nothing.
 */
package app.compose.lambda;

import android.view.View;
import android.view.ViewGroup;

import app.fragments.EffectsController;
import app.fragments.HostedFragment;
import app.fragments.InflaterFactory;
import app.fragments.StateManager;
import app.runtime.CompositionHandle;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public AttachStateListener(View target, CompositionHandle owner) {
        super();
        kind = 0;
        this.target = target;
        this.owner = owner;
    }

    public AttachStateListener(InflaterFactory owner, StateManager target) {
        super();
        kind = 1;
        this.owner = owner;
        this.target = target;
    }

    private final void ignoreAttach(View view) {}

    private final void ignoreDetach(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 1: {
                final StateManager stateManager = (StateManager) target;
                final HostedFragment fragment = stateManager.fragment;
                stateManager.moveToExpectedState();
                // The fragment's view must already have a parent that is a ViewGroup, or this cast
                // or dereference fails. The effects controller for that container is looked up or
                // created with the factory from the inflater's manager. Effects are only completed
                // after moveToExpectedState.
                EffectsController.getOrCreate((ViewGroup) fragment.view.getParent(), ((InflaterFactory) owner).manager.effectsFactory()).forceCompleteAll();
                break;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            // Unregistering before disposing means a later detach of the same view cannot dispose
            // the handle a second time through this listener.
            case 0: {
                ((View) target).removeOnAttachStateChangeListener(this);
                ((CompositionHandle)owner).dispose();
                break;
            }
        }
    }
}
