// Stand-in for androidx.compose.foundation.gestures.PressGestureScope under the name the decompiled code uses (Compose
// for Android is not served): isReady is tryAwaitRelease, true when the press ends by a release, false when cancelled.
package app.sync

interface SyncEditor {
    /** tryAwaitRelease(). */
    suspend fun isReady(): Boolean
}
