// Stand-in for androidx.fragment.app.SpecialEffectsController (AndroidX Fragment, served only as an AAR) under the name
// the decompiled code uses: one controller per fragment container; it holds the pending effect operations, which
// forceCompleteAll runs at once.
package app.fragments;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class EffectsController {
    /** The controller of each container (the library keeps it in a tag of the container). */
    private static final Map<ViewGroup, EffectsController> controllers = new WeakHashMap<>();

    public final ViewGroup container;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    /** getOrCreateController(container, factory) */
    public static synchronized EffectsController getOrCreate(ViewGroup container, Factory factory) {
        return controllers.computeIfAbsent(container, factory::create);
    }

    /** forceCompleteAllOperations: the effects are not animated, each pending one is completed now. */
    public void forceCompleteAll() {
        ArrayList<Runnable> operations = new ArrayList<>(pending);
        pending.clear();
        for (Runnable operation : operations) {
            operation.run();
        }
    }

    /** SpecialEffectsControllerFactory */
    public interface Factory {
        EffectsController create(ViewGroup container);
    }
}
