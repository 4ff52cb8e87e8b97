// Stand-in for kotlin.io.CloseableKt.closeFinally and kotlin.jvm.internal.Reflection.getOrCreateKotlinClass
// under the name the decompiled code uses (the short class also holds Compose members; b is the cached
// Icons.Filled.FullscreenExit vector; N is LiveData.observeAsState, G the sub-menu arrow icon, a is BoxWithConstraints).
package a;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class a_2 {
    /** The cached Icons.Filled.FullscreenExit vector of material-icons, null until the caller builds it. */
    public static o0.f b;

    private a_2() {
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): nothing is measured here,
     * the content gets the host's window as its constraints (see B.u_2.of).
     */
    public static void a(Object modifier, Object contentAlignment, boolean propagateMinConstraints,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        content.f(B.u_2.of(composer), composer, 0);
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass F(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** closeFinally */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** closeFinally */
    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * LiveData.observeAsState(initial) (runtime-livedata): a state remembered at this call that follows the
     * live data's values while the composition holds it; it watches for as long as the host (a LifecycleOwner,
     * the activity) lives, and stops when its group leaves the composition.
     */
    public static R.T0_2 N(androidx.lifecycle.D_2 liveData, Object initial, androidx.compose.runtime.Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept instanceof LiveDataState live && live.liveData == liveData) {
            return live.state;
        }
        LiveDataState live = new LiveDataState(liveData, new R.f0_2(initial));
        composer.updateRememberedValue(live);
        if (composer.host() instanceof androidx.lifecycle.LifecycleOwner owner) {
            liveData.observe(owner, live);
        }
        return live.state;
    }

    /**
     * The centred loading indicator the paywall shows while billing connects (three parameters, all
     * defaulted by the callers): a CircularProgressIndicator node.
     */
    public static void e(Object modifier, Object color, long strokeWidth, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.Slots.emit(composer, new androidx.compose.ui.node.LayoutNode("CircularProgressIndicator"));
    }

    private static final class LiveDataState implements androidx.lifecycle.Observer<Object>,
            androidx.compose.runtime.Composer.Forgotten {
        final androidx.lifecycle.D_2 liveData;
        final R.f0_2 state;

        LiveDataState(androidx.lifecycle.D_2 liveData, R.f0_2 state) {
            this.liveData = liveData;
            this.state = state;
        }

        @Override
        public void onChanged(Object value) {
            state.setValue(value);
        }

        @Override
        public void onForgotten() {
            liveData.removeObserver(this);
        }
    }

    private static o0.f arrowRight;

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (the drop-down menu's sub-menu arrow), built on first use. */
    public static o0.f G() {
        if (arrowRight == null) {
            o0.e_2 builder = new o0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                    true, 96);
            runtime.PathBuilder path = new runtime.PathBuilder(1);
            path.moveTo(8.59f, 16.59f);
            path.lineTo(13.17f, 12.0f);
            path.lineTo(8.59f, 7.41f);
            path.lineTo(10.0f, 6.0f);
            path.lineToRelative(6.0f, 6.0f);
            path.lineToRelative(-6.0f, 6.0f);
            path.lineToRelative(-1.41f, -1.41f);
            path.close();
            o0.e_2.a(builder, path.nodes, new k0.J_2(k0.r_2.b));
            arrowRight = builder.b();
        }
        return arrowRight;
    }
}
