// Stand-in for androidx.compose.runtime helpers (Updater.set, mutableStateOf, mutableIntStateOf, updateChangedFlags, invalidApplier, rememberUpdatedState, SideEffect, DisposableEffect) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ComposeUtils {
    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** invalidApplier: a node was emitted where no node applier is. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void throwInvalidApplier() {
        invalidApplier();
    }

    /** mutableStateOf(value, policy) */
    public static runtime.StateValue mutableStateOf(Object value, Object policy) {
        return new R.f0_2(value);
    }

    /** Updater.set: applies the setter (a function of node and value) to the node being built. */
    public static void set(Composer composer, Object setter, Object value) {
        LayoutNode node = composer.currentNode();
        try {
            Composer.invokeLambda(setter, node, value);
        } catch (IllegalArgumentException | ClassCastException e) {
            node.prop(String.valueOf(setter), value);
        }
    }

    public static void updateNode(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }
    public static void update(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        R.r_2.e(composer, block, key);
    }

    /** mutableIntStateOf(value) */
    public static R.IntState mutableIntStateOf(int value) {
        return new R.IntState(value);
    }

    public static R.IntState intStateOf(int value) {
        return mutableIntStateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state whose value is set to the latest value on each composition. */
    public static R.f0_2 rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.K();
        if (remembered instanceof R.f0_2 state) {
            state.setValue(value);
            return state;
        }
        R.f0_2 state = new R.f0_2(value);
        composer.g0(state);
        return state;
    }

    /** SideEffect(effect): runs the effect (a Function0) after each composition. */
    public static void sideEffect(Object effect, Composer composer) {
        composer.afterComposition(() -> Composer.invokeLambda(effect));
    }

    /**
     * DisposableEffect(key, effect): once the composition is done, runs the effect (a function of the
     * DisposableEffectScope) and keeps the app.runtime.EffectResult it returns; disposes it when the group
     * leaves the composition, or when the key changes (before running the effect again).
     */
    public static void DisposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object current = composer.K();
        if (changed || !(current instanceof DisposableEffectImpl)) {
            if (current instanceof DisposableEffectImpl old) {
                old.onForgotten();
            }
            DisposableEffectImpl impl = new DisposableEffectImpl(effect);
            composer.g0(impl);
            composer.afterComposition(impl::start);
        }
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        DisposableEffect(key, effect, composer);
    }

    /** A DisposableEffect in the composition: its result, disposed when it is forgotten. */
    static final class DisposableEffectImpl implements Composer.Forgotten {
        private final Object effect;
        private Object result;
        private boolean started;
        private boolean forgotten;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        void start() {
            if (started || forgotten) {
                return;
            }
            started = true;
            result = Composer.invokeLambda(effect, runtime.ComposeScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (forgotten) {
                return;
            }
            forgotten = true;
            if (result instanceof app.runtime.EffectResult effectResult) {
                result = null;
                effectResult.dispose();
            }
        }
    }

    /** rememberCompositionContext(): a child composition (a dialog's window) composes under the locals current here. */
    public static runtime.CompositionContext rememberCompositionContext(Composer composer) {
        return composer.currentCompositionLocalMap();
    }
}
