// Stand-in for androidx.compose.animation.core.AnimationSpec<Float> under the name the decompiled code uses (Compose for
// Android is not served: nothing animates here, see app.fling.DecayOptimized).
package app.fling;

public interface DecayConfig {
}
