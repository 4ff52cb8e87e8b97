// Stand-in for androidx.compose.runtime helpers merged under the name the decompiled code uses
// (Compose for Android is not served): RecomposeScopeImplKt.updateChangedFlags, Updater.set,
// ComposerKt.invalidApplier, SnapshotStateKt.mutableStateOf, EffectsKt.LaunchedEffect (one, two or many keys) and
// SnapshotStateKt.snapshotFlow.
package R;

import androidx.compose.runtime.Composer;

public class r_2 {
    /** updateChangedFlags */
    public static int W(int flags) {
        return flags;
    }

    /** Updater.set: applies the setter (a function of node and value) to the node being built. */
    public static void U(Composer composer, Object setter, Object value) {
        runtime.ComposeUtils.set(composer, setter, value);
    }

    /** invalidApplier: a node was emitted where no node applier is. */
    public static void I() {
        runtime.ComposeUtils.invalidApplier();
    }

    /** rememberUpdatedState(value) */
    public static f0_2 Q(Object value, Composer composer) {
        return runtime.ComposeUtils.rememberUpdatedState(value, composer);
    }

    /** mutableStateOf(value, policy) */
    public static f0_2 N(Object value, Object policy) {
        return new f0_2(value);
    }

    /**
     * LaunchedEffect(key, block): once the composition is done, launches the suspend block (of scope
     * and continuation) in a coroutine; again, after cancelling the last one, each time the key
     * changes; cancelled when its group leaves the composition.
     */
    public static void e(Composer composer, Object block, Object key) {
        boolean changed = composer.changed(key);
        Object current = composer.K();
        if (changed || !(current instanceof LaunchedEffect)) {
            if (current instanceof LaunchedEffect old) {
                old.onForgotten();
            }
            LaunchedEffect effect = new LaunchedEffect(block);
            composer.g0(effect);
            composer.afterComposition(effect::start);
        }
    }

    /** LaunchedEffect(key1, key2, block): as e, restarted when either key changes. */
    public static void f(Object key1, Object key2, Object block, Composer composer) {
        e(composer, block, java.util.Arrays.asList(key1, key2));
    }

    /** LaunchedEffect(keys, block): as e, restarted when any of the keys changes. */
    public static void g(Object[] keys, Object block, Composer composer) {
        e(composer, block, java.util.Arrays.asList(keys));
    }

    /** DisposableEffect(key, effect): the work is done by runtime.ComposeUtils. */
    public static void c(Object key, Object effect, Composer composer) {
        runtime.ComposeUtils.DisposableEffect(key, effect, composer);
    }

    /** A running LaunchedEffect: its coroutine, cancelled when it is forgotten. */
    static final class LaunchedEffect implements Composer.Forgotten {
        private final Object block;
        private kotlinx.coroutines.Job job;
        private boolean forgotten;

        LaunchedEffect(Object block) {
            this.block = block;
        }

        void start() {
            if (job != null || forgotten) {
                return;
            }
            // As in Compose, effects run on the main thread when the host has one (Android, Robolectric);
            // on a plain JVM they run unconfined.
            kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    android.os.Looper.getMainLooper() != null ? kotlinx.coroutines.Dispatchers.getMain().getImmediate()
                            : kotlinx.coroutines.Dispatchers.getUnconfined());
            // The block's receiver is a scope over the coroutine's context (the coroutine itself is
            // also a Continuation, which the decompiled lambdas would take for their continuation); it is
            // the code's scope (C7.e_2), which the blocks that take their receiver directly cast to.
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> run =
                    (coroutine, continuation) -> Composer.invokeLambda(block,
                            new C7.e_2(coroutine.getCoroutineContext()), continuation);
            job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, run);
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** createCompositionCoroutineScope: the scope rememberCoroutineScope hands out (its own job, unconfined like the effects). */
    public static C7.e_2 B(Composer composer) {
        return new C7.e_2(kotlinx.coroutines.JobKt.Job(null).plus(kotlinx.coroutines.Dispatchers.getUnconfined()));
    }

    /** The key of a keyed group: the slot's stored key when it joins the same two keys, else null (a new JoinedKey is made). */
    public static Object G(Object stored, Object left, Object right) {
        return new N(left, right).equals(stored) ? stored : null;
    }

    /**
     * snapshotFlow(block): a flow of what the block reads. This Compose stand-in has no snapshot system to watch, so
     * the flow gives the block's value once, when collected.
     */
    public static kotlinx.coroutines.flow.Flow V(kotlin.jvm.functions.Function0 block) {
        return kotlinx.coroutines.flow.FlowKt.asFlow(block);
    }
}
