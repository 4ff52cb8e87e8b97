// Stand-in for androidx.compose.animation.core.SuspendAnimationKt (animate) under the name the decompiled code uses
// (Compose for Android is not served; no frames are drawn here): the value goes to its target in one step, at rest.
package app.fling

object DecayOptimized {
    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block). */
    suspend fun settle(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: DecayConfig?,
        block: (value: Float, velocity: Float) -> Unit,
    ) {
        block(targetValue, 0f)
    }
}
