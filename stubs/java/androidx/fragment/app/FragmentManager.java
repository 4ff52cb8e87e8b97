// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment, served only as an AAR): moves a fragment to a
// state and gives the factory of the containers' special-effects controllers (getSpecialEffectsControllerFactory).
package androidx.fragment.app;

import app.fragments.EffectsController;

public class FragmentManager {
    private final EffectsController.Factory effectsFactory = EffectsController::new;

    /** moveToState(fragment, newState, transit, transitionStyle, keepActive): the stand-in only records the state. */
    public void moveToState(Fragment fragment, int newState, int transit, int transitionStyle, boolean keepActive) {
        fragment.state = newState;
    }

    /** getSpecialEffectsControllerFactory */
    public EffectsController.Factory effectsFactory() {
        return effectsFactory;
    }
}
