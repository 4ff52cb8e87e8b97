// Stand-in for the block coil.ImageLoader.execute runs in its coroutineScope (Coil for Android is not served), under the
// name the decompiled code uses: made with the loader, the request and a continuation (null). It hands the request's
// data to the first fetcher factory the loader registered for the data's class (a fetch.FetcherFactory, such as
// app.files.FileSourceFactory); a drawable fetched, or a source that android.graphics.BitmapFactory decodes (the default
// decoder of a loader), is the success; anything else an error with the request's error image.
package G2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import request.Options

class h_2(
    private val loader: l_2,
    private val request: Q2.g_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Q2.h_2 {
    override suspend fun invoke(scope: CoroutineScope): Q2.h_2 {
        val data = request.data
        try {
            for (entry in loader.components.fetcherFactories) {
                val pair = entry as Pair<*, *>
                val factory = pair.first
                val type = pair.second as Class<*>
                if (factory !is fetch.FetcherFactory || !type.isInstance(data)) {
                    continue
                }
                // Original size, fit scale, inexact size allowed: what a request with no size resolver loads.
                val options = Options(request.context, Bitmap.Config.ARGB_8888, null, 2, true)
                val fetcher = factory.create(data, options, loader) ?: continue
                val result = fetcher.fetch()
                if (result is fetch.DrawableResult) {
                    return Q2.n_2(result.drawable, request)
                }
                if (result is fetch.SourceResult) {
                    val bitmap = result.source.source.source.use { BitmapFactory.decodeStream(it.inputStream()) }
                    if (bitmap != null) {
                        return Q2.n_2(BitmapDrawable(request.context.resources, bitmap), request)
                    }
                }
                return error(IllegalStateException("no decoder for $result"))
            }
            return error(IllegalStateException("no fetcher for $data"))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            return error(e)
        }
    }

    private fun error(cause: Throwable): Q2.c_2 {
        val drawable: Drawable? = (request.error as? Drawable)
            ?: if (request.errorRes != 0) request.context.getDrawable(request.errorRes) else null
        return Q2.c_2(drawable, request, cause)
    }
}
