/*
 * Copies the current image request into a builder tagged with these bounds, and sets a
 * BoundsResolver, a scale value and a flag only where the request left them unset. It then runs
 * the request through the current image loader and waits for the result. A success becomes
 * ImageSuccess with its drawable wrapped by the bounds, and an error becomes ImageError, wrapping
 * a drawable only when one exists.
 */
package app.image

import Q2.c_2
import Q2.g_2
import Q2.n_2
import app.holder.TaggedHolder
import x0.i
import x7.A_2

class LoadImageLambda(val bounds: LayoutBounds) {

    suspend fun load(): ImageContextFlow {
        val imageLoader: G2.l_2 = bounds.imageLoaderState.value
        val imageRequest: g_2 = bounds.requestState.value
        val builder = g_2.a(imageRequest).apply {
            d = TaggedHolder(9, bounds)
            H = null
            I = null
            O = 0
        }
        if (imageRequest.G.b == null) {
            builder.G = BoundsResolver(bounds)
            builder.H = null
            builder.I = null
            builder.O = 0
        }
        if (imageRequest.G.c == 0) {
            builder.N = when (bounds.scaleMode) {
                i.a -> 2
                i.b -> 2
                else -> 1
            }
        }
        if (imageRequest.G.i_2 != 1) {
            builder.J = 2
        }
        val result: Q2.h_2 = A_2.f(G2.h_2(imageLoader, builder.a(), null))
        return when (result) {
            is n_2 -> ImageSuccess(
                bounds.wrapDrawable(result.a),
                result
            )
            is c_2 -> ImageError(
                result.a?.let { bounds.wrapDrawable(it) },
                result
            )
        }
    }
}
