// Stand-in for androidx.compose.foundation.gestures.DraggableAnchors under the name the decompiled code uses (Compose for
// Android is not served): the offset of each anchor value; computeStart is positionOf, NaN for a value with no anchor.
// FlingVelocityEvent is the anchor value type (DraggableAnchors' T, erased in the decompiled code).
package app.fling

typealias FlingVelocityEvent = Any?

interface FlingConfig {
    /** positionOf(value). */
    fun computeStart(value: FlingVelocityEvent): Float
}
