// Stand-in for androidx.compose.foundation.gestures.AnchoredDragScope under the name the decompiled code uses (Compose
// for Android is not served): what an anchored drag moves the offset through.
package app.fling

interface FlingRunner {
    /** dragTo(newOffset, lastKnownVelocity). */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
