/*
 * Runs as a suspending block started from h, in a fixed order: it checks the loading flag,
 * requires the class database, snapshots the editor text, parses it to a CompilationUnit on the IO
 * dispatcher, then builds the suggestions from that text, unit and database, also on IO.
 */
package app.quaderen

import com.daltalin.app.R
import android.content.Context
import app.files.AppUtils
import app.support.CoroutineUtils
import app.text.EditableText
import com.github.javaparser.ast.CompilationUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import R.X_2 as ComposeNode

/**
 * The effect (of scope and continuation) that parses the file and loads its import suggestions into
 * pagesState. Does nothing unless loadingState is set; the finally block always clears it, including
 * on the early returns.
 */
class FileParseCoroutine(
    private val context: Context,
    private val repository: EditableText,
    private val loadingState: ComposeNode,
    private val pagesState: ComposeNode,
    @Suppress("UNUSED_PARAMETER") continuation: W6.d_2?
) : f7.e_2 {
    /**
     * p2 is the caller's continuation; the block starts on the calling thread without interception
     * and returns COROUTINE_SUSPENDED if parse suspends.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { parse() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun parse() {
        if (loadingState.value != true) return
        try {
            val classDatabase = CoroutineUtils.classDatabase
            if (classDatabase == null) {
                AppUtils.showToastResId(context, R.string.info_sourceclassdb_notready)
                return
            }
            // One String is read here, so the parser and the loader see the same text even if the
            // editor changes meanwhile.
            val source = repository.toString()
            val unit: CompilationUnit = try {
                withContext(Dispatchers.IO) { CodeParser(source, null).v(Unit) as CompilationUnit }
            } catch (e: Exception) {
                AppUtils.showToastResId(context, R.string.componentadapter_errorswitch)
                return
            }
            val namedTypes = withContext(Dispatchers.IO) {
                ImportSuggestionsLoader(source, unit, classDatabase, null).v(Unit)
            }
            pagesState.value = namedTypes
        } finally {
            loadingState.value = false
        }
    }
}
