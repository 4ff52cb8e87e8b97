package app.fling

// Hands the start state to the controller, then runs each step with the pair read from it.
suspend fun flingStart(
    animatedState: FlingController,
    startState: Any?,
    block: suspend FlingRunner.(FlingConfig, Any?) -> Unit
) {
    // Snaps first, so DecayInitialState reads the new start state.
    animatedState.snapTo(startState)

    // Each step's pair is passed unchanged to flingStep.
    run(
        initialState = DecayInitialState(animatedState),
        onStep = { frame ->
            flingStep(
                frame,
                animatedState,
                block
            )
        }
    )
}
