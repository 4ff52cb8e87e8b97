package app.fling

// Runs the block for one (config, target) pair on the controller's runner.
suspend fun flingStep(
    frame: Pair<FlingConfig, Any?>,
    animatedState: FlingController,
    block: suspend FlingRunner.(FlingConfig, Any?) -> Unit
) {
    // Runs the block with the controller's runner as receiver, passing the config and target.
    block(animatedState.runner, frame.first, frame.second)
}
