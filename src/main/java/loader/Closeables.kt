package loader

import app.dispatch.DirtyMark
import app.dispatch.Mark
import app.dispatch.MarkingSession
import app.dispatch.TouchHandler
import app.holder.TaggedHolder
import app.spans.MarkedSpan
import collectors.MarkCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import markup.markBreak
import markup.markParagraph
import search.MatchState
import text.span.BaseSpan
import kotlin.coroutines.coroutineContext

/**
 * The tokenizer's load loop for one text: it waits [delay] ms so that quick edits cancel the job
 * first, scans the text line by line on [dispatcher] (each line from the state the last one left,
 * see markup.Marker), and puts the spans the processors mark in place of the session's old ones.
 * The work is asked for by the session's dirty marks on the text (the ones whose id is the session's
 * key); they are taken off when the result is in. A result scanned from a text that changed in the
 * meantime is dropped and the text scanned again.
 */
object Closeables {
    @JvmStatic
    suspend fun load(tag: String, session: MarkingSession, dispatcher: CoroutineDispatcher, delay: Long, processor: TaggedHolder) {
        val text = session.text
        while (true) {
            // The text is read on the main thread too, where the editor edits it.
            val dirty = withContext(Dispatchers.Main) { text.getAllSpans(DirtyMark::class.java).filterIsInstance<DirtyMark>().filter { it.id == session.key }.toList() }
            if (dirty.isEmpty()) return
            if (delay > 0) delay(delay)
            val content = withContext(Dispatchers.Main) { text.getTextRange(0, text.length) }
            val marked = withContext(dispatcher + CoroutineName(tag)) { scan(content, session, processor) }
            coroutineContext.ensureActive()
            var applied = false
            // The spans go on in one edit on the main thread, where the editor's text takes its edits.
            withContext(Dispatchers.Main) { text.batchEdit(object : Function0<Any?> {
                override fun invoke(): Any? {
                // Only a result of the text as it is now is applied.
                if (text.length == content.length && text.getTextRange(0, text.length) == content) {
                    for (span in session.spans) {
                        if (text.containsSpan(span)) text.removeSpan(span as BaseSpan)
                    }
                    session.spans.clear()
                    for (mark in marked) {
                        text.setSpan(mark.span, mark.start, mark.end, 0)
                        session.spans.add(mark.span)
                    }
                    for (mark in dirty) {
                        if (text.containsSpan(mark)) text.removeSpan(mark)
                    }
                    session.revision++
                    applied = true
                }
                return Unit
                }
            }) }
            if (applied) return
        }
    }

    /** Marks every line of [content]; the spans come back with their offsets in [content]. */
    private suspend fun scan(content: String, session: MarkingSession, processor: TaggedHolder): List<MarkedSpan> {
        val found = ArrayList<MarkedSpan>()
        val touch = TouchHandler(processor)
        val sink = LineSink(found)
        var state = MatchState.ROOT
        var lineStart = 0
        while (lineStart <= content.length) {
            coroutineContext.ensureActive()
            val next = content.indexOf('\n', lineStart).let { if (it < 0) content.length else it }
            val line = content.substring(lineStart, next)
            sink.offset = lineStart
            val begin = state.begin
            state = if (begin == null) sink.markParagraph(line, state.parent, 0, line.length, 0, session.registry, touch)
            else sink.markBreak(line, state.parent, 0, line.length, 0, begin, session.registry, touch)
            lineStart = next + 1
        }
        return found
    }

    /** The pass's collector: the spans marked in a line, moved to the line's place in the text. */
    private class LineSink(val found: MutableList<MarkedSpan>) : MarkCollector, A7.i {
        var offset = 0

        override suspend fun emit(value: Any?) {
            if (value is MarkedSpan) found.add(MarkedSpan(value.span, value.start + offset, value.end + offset))
            // A grammar's scopes (SpanMatcher) come as Marks of the scope's span over a range of the line.
            else if (value is Mark) found.add(MarkedSpan(value.span.key, value.span.start + offset, value.span.end + offset))
        }
    }
}
