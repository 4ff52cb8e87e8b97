/*
 * Keeps one shared Android Canvas and unwraps a Compose canvas by casting it to AndroidCanvas.
 */
package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val sharedCanvas = Canvas()

fun toCanvas(composeCanvas: ComposeCanvas): Canvas =
  (composeCanvas as AndroidCanvas).internalCanvas
