package app.image

import kotlinx.coroutines.flow.Flow
import A7.t_2
import B7.m_2
import app.compose.lambda.FileEntry

class ObserveRequestLambda(val bounds: LayoutBounds) {

    suspend fun observe() {
        val requests = R.r_2.V(FileEntry(5, bounds))
        // Each new request replaces the image load still running for the previous one.
        val loadImage: suspend (Q2.g_2) -> ImageContextFlow = {
            LoadImageLambda(bounds).load()
        }
        // Requests feed the loader under the SUSPEND overflow strategy, so a full buffer suspends
        // the producer.
        val flow: Flow<Any?> = m_2(t_2(loadImage, null), requests, kotlin.coroutines.EmptyCoroutineContext, -2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
        flow.collect(UnitConverter(bounds))
    }
}
