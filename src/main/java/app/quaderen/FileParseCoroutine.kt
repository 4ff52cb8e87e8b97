package app.quaderen

import com.daltalin.app.R
import android.content.Context
import app.files.AppUtils
import app.state.ComposeNode
import app.support.CoroutineUtils
import app.text.EditableText
import com.github.javaparser.ast.CompilationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing unless loadingState is set; the finally block always clears it, including on the
 * early returns.
 */
suspend fun FileParseCoroutine(context: Context, repository: EditableText, loadingState: ComposeNode, pagesState: ComposeNode) {
    if (!loadingState.value) return
    try {
        val classDatabase = CoroutineUtils.classDatabase
        if (classDatabase == null) {
            AppUtils.showToastResId(context, R.string.info_sourceclassdb_notready)
            return
        }
        val source = repository.buffer.text()
        // A parse failure shows a toast and returns without touching pagesState, so the previous
        // pages stay.
        val unit: CompilationUnit = try {
            withContext(Dispatchers.IO) { CodeParser(source) }
        } catch (e: Exception) {
            AppUtils.showToastResId(context, R.string.componentadapter_errorswitch)
            return
        }
        val namedTypes = withContext(Dispatchers.IO) { ImportSuggestionsLoader(source, unit, classDatabase) }
        pagesState.value = namedTypes
    } finally {
        loadingState.value = false
    }
}
