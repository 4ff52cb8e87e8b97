// Stand-in for the collector coil.compose.AsyncImagePainter's load flow ends in ({ updateState(it) }; Coil for Android
// and Compose, not served), under the name the decompiled code uses: each state the flow gives becomes the painter's.
package app.image

import kotlinx.coroutines.flow.FlowCollector

class UnitConverter(@JvmField val bounds: LayoutBounds) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        bounds.updateState(value as ImageContextFlow)
    }
}
