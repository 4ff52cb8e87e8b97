// Stand-in for coil.compose.AsyncImagePainter.State (Coil for Android and Compose, not served) under the names the
// decompiled code uses: ImageContextFlow the state, ImageSuccess and ImageError (State.Success, State.Error) the
// painter of a result, with the result.
package app.image

abstract class ImageContextFlow {
    abstract val painter: Any?
}

class ImageSuccess(override val painter: Any?, val result: Q2.n_2) : ImageContextFlow()

class ImageError(override val painter: Any?, val result: Q2.c_2) : ImageContextFlow()
