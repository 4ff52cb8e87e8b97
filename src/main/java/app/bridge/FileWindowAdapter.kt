/*
 * Routes a four-argument call by kind: 0 or 1 casts the arguments and renders plugins through the
 * target window's view model, and any other kind sets a span on the target text.
 */
package app.bridge

import compose.Composer
import com.daltalin.filemanager.FileWindow
import text.span.BaseSpan
import app.text.MutableSpannedText
import app.ui2.NodeTree
import java.io.File

class FileWindowAdapter(
    private val kind: Int,
    private val target: Any
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Masking with 0x7e keeps only bits 1 to 6, so 0xFF arrives as 0x7E.
            0, 1 -> (target as FileWindow).viewModel.renderPlugins(
                p1 as NodeTree,
                p2 as File,
                p3 as Composer,
                (p4 as Number).toInt() and 0x7e
            )

            else -> (target as MutableSpannedText).setSpan(
                p1 as BaseSpan,
                (p2 as Number).toInt(),
                (p3 as Number).toInt(),
                (p4 as Number).toInt()
            )
        }
    }
}
