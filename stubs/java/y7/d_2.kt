// Stand-in for kotlinx.coroutines.android.HandlerDispatcherKt under the name the decompiled code uses (y7 is
// kotlinx.coroutines.android, between x7 = kotlinx.coroutines and z7 = kotlinx.coroutines.channels): c() is
// awaitFrame(), the package's one suspend function without arguments; the served kotlinx-coroutines-android does the work.
package y7

object d_2 {
    /** awaitFrame(): suspends until the next Choreographer frame and gives its time in nanoseconds. */
    @JvmStatic
    suspend fun c(): Long = kotlinx.coroutines.android.awaitFrame()
}
