// Stand-in for androidx.compose.foundation.gestures.AnchoredDraggableState (its offset) under the name the decompiled code
// uses (Compose for Android is not served); app.fling.FlingController extends it with the rest the code calls.
package app.fling

open class FlingState {
    /** offset: NaN until it has been placed at an anchor. */
    var offset: Float = Float.NaN
}
