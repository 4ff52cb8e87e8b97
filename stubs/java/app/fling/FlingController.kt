// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState (anchors, targetValue, its anchored-drag scope
// and snapTo) under the name the decompiled code uses (Compose for Android is not served); the offset is app.fling.FlingState's.
package app.fling

open class FlingController(
    /** anchors. */
    var anchors: FlingConfig,
    initialValue: Any?,
) : FlingState() {
    /** targetValue. */
    var targetValue: Any? = initialValue

    /** anchoredDragScope: dragTo moves the offset. */
    val runner: FlingRunner = object : FlingRunner {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
            offset = newOffset
        }
    }

    /** snapTo(targetValue): the value becomes the target and the offset goes to its anchor, if it has one. */
    suspend fun snapTo(targetValue: Any?) {
        this.targetValue = targetValue
        val position = anchors.computeStart(targetValue)
        if (!position.isNaN()) runner.dragTo(position)
    }
}
