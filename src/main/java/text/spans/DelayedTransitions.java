package text.spans;

import android.view.ViewGroup;

import casts.SceneTags;
import collection.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts a transition on a scene root after its next layout pass, with at most one pending start
 * per root.
 */
public abstract class DelayedTransitions {

    public static final CanvasHolder defaultTransition;

    // Per-thread map of scene roots to the transitions running on them, held weakly
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<ReadModeState>>>> runningTransitions;

    public static final ArrayList<ViewGroup> transitioningViews;

    static {
        CanvasHolder set = new CanvasHolder();
        set.transitions = new ArrayList<>();
        set.playTogether = true;
        set.started = false;
        set.changeFlags = 0;
        set.playTogether = false;
        set.addTransition(new ActionSet(2));
        set.addTransition(new ChangeBounds());
        set.addTransition(new ActionSet(1));
        defaultTransition = set;
        runningTransitions = new ThreadLocal<>();
        transitioningViews = new ArrayList<>();
    }

    /**
     * The thread-local map is held only weakly, so after it is collected a fresh empty map
     * replaces it; entries last only while the map is reachable elsewhere.
     */
    public static ArrayMap<ViewGroup, ArrayList<ReadModeState>> getRunningTransitions() {
        final ThreadLocal<WeakReference<ArrayMap<
                ViewGroup, ArrayList<ReadModeState>>>> runningTransition = runningTransitions;
        Reference<ArrayMap<ViewGroup, ArrayList<ReadModeState>>> ref = runningTransition.get();
        ArrayMap<ViewGroup, ArrayList<ReadModeState>> runningTransitions = null;

        if (ref != null)
            runningTransitions = ref.get();

        if (runningTransitions == null) {
            runningTransitions = new ArrayMap<>();
            runningTransition.set(new WeakReference<>(runningTransitions));
        }
        return runningTransitions;
    }

    /**
     * Captures the current state of the container and starts the transition on its next pre-draw.
     * A null transition uses the default transition.
     */
    public static void beginDelayedTransition(final ViewGroup container,
                                              ReadModeState transition) {

        // Prevent listener duplications from occurring
        if (transitioningViews.contains(container) || !container.isLaidOut())
            return;

        // Add container (SceneRoot) to transitioningViews
        transitioningViews.add(container);

        if (transition == null)
            transition = defaultTransition;

        // Capture and run use a clone, so neither the shared default transition nor the caller's
        // instance is changed here.
        final ReadModeState transitionProper = transition.clone();

        final ArrayList<ReadModeState> runningTransitions = getRunningTransitions().get(container);
        // Transitions already running on this root are paused before the new start values are
        // captured.
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (final ReadModeState runningTransition : runningTransitions) {
                runningTransition.pause(container);
            }
        }

        transitionProper.captureValues(container, true);

        // Check and clear the scene stored in the container's tag
        SceneTags.checkTag(container.getTag(2131362277));
        container.setTag(2131362277, null);

        // Set up a starter that runs the transition when the container's pre-draw is requested
        final TransitionStarter starter = new TransitionStarter();
        starter.transition = transitionProper;
        starter.sceneRoot = container;
        // The root is not taken out of transitioningViews here, so later calls for it return early
        // until something else removes it.
        container.addOnAttachStateChangeListener(starter);
        container.getViewTreeObserver().addOnPreDrawListener(starter);
    }
}
