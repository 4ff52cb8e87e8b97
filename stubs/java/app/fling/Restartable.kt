// Stand-in for restartable(inputs, block) of androidx.compose.foundation.gestures (AnchoredDraggable.kt) under the name the
// decompiled code uses, run(initialState, onStep) (Compose for Android is not served): the stand-in runtime has no
// snapshot flow that would restart the block when the inputs change, so the block runs once with the inputs as they are.
package app.fling

suspend fun <I> run(initialState: () -> I, onStep: suspend (I) -> Unit) {
    onStep(initialState())
}
