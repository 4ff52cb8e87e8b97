package app.fling

// Animates from the current offset to the position of the target in config.
// Does nothing when config has no position for the target.
suspend fun FlingRunner.settleFling(
    animatedState: FlingState,
    config: FlingConfig,
    velocityEvent: FlingVelocityEvent,
    decayConfig: DecayConfig,
    lastVelocity: Float
) {
    // A NaN from computeStart means no position for the target, so nothing animates.
    val decay = config.computeStart(velocityEvent)
    if (decay.isNaN()) return
    // A NaN offset starts the settle from 0f instead.
    var startOffset = animatedState.offset.takeIf { !it.isNaN() } ?: 0f
    DecayOptimized.settle(startOffset, decay, lastVelocity, decayConfig) { value, velocity ->
        dragTo(value, velocity)
        startOffset = value
    }
}
