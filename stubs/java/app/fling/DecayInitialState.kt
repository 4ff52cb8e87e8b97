// Stand-in for the inputs lambda of androidx.compose.foundation.gestures.AnchoredDraggableState.anchoredDrag
// ({ anchors to targetValue }) under the name the decompiled code uses (Compose for Android is not served).
package app.fling

class DecayInitialState(private val state: FlingController) : () -> Pair<FlingConfig, Any?> {
    override fun invoke(): Pair<FlingConfig, Any?> = state.anchors to state.targetValue
}
