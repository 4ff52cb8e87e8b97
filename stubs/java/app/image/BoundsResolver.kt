// Stand-in for the size resolver coil.compose.AsyncImagePainter gives a request that has none (Coil for Android and
// Compose, not served), under the name the decompiled code uses: the size is the painter's; nothing is measured
// here, so it is the original size of the image.
package app.image

class BoundsResolver(@JvmField val bounds: LayoutBounds)
