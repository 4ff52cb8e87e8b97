// Stand-in for androidx.compose.animation.core.TransitionKt (createDeferredAnimation) under the name the decompiled
// code uses (Compose for Android is not served): nothing animates here.
package w;

import androidx.compose.runtime.Composer;

public class d_2 {
    /** createDeferredAnimation(transition, typeConverter, label): one per call site, kept while the transition is. */
    public static g0_2.DeferredAnimation h(g0_2<?> transition, Object typeConverter, String label, Composer composer,
            int changed) {
        Object remembered = composer.K();
        if (!(remembered instanceof g0_2.DeferredAnimation animation) || animation.transition != transition) {
            remembered = new g0_2.DeferredAnimation(transition, typeConverter, label == null ? "DeferredAnimation" : label);
            composer.g0(remembered);
        }
        return (g0_2.DeferredAnimation) remembered;
    }
}
