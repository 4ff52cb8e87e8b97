// Stand-in for coil.compose.AsyncImagePainter (Coil for Android and Compose, not served) under the second name the
// decompiled code uses (see app.painter.ImagePainter, the first name, which it extends): the request and the loader
// as states, the content scale, and the state of the load; wrapDrawable is the painter of a drawable.
package app.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState

open class LayoutBounds(request: Q2.g_2, imageLoader: G2.l_2) : app.painter.ImagePainter() {
    @JvmField val requestState = MutableState(request)
    @JvmField val imageLoaderState = MutableState(imageLoader)
    @JvmField var scaleMode: x0.K_2 = x0.i.a
    @JvmField val loadState = MutableState<ImageContextFlow?>(null)

    fun wrapDrawable(drawable: Drawable): Any? = toPainter(drawable)

    fun updateState(state: ImageContextFlow) {
        loadState.value = state
    }
}
