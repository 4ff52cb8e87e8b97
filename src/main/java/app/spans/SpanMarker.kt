package app.spans

import app.dispatch.Span
import app.dispatch.SpanFrame
import kotlinx.coroutines.flow.FlowCollector
import text.span.BaseSpan

/** A span the tokenizer found in a line, from [start] to [end]. */
data class MarkedSpan(val span: BaseSpan, val start: Int, val end: Int)

object SpanMarker {
    /** Hands [span], found from [start] to [end], to the collector of the pass that [frame] belongs to. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun markSpan(frame: SpanFrame, span: Span, start: Int, end: Int) {
        (frame.collector as? FlowCollector<Any?>)?.emit(MarkedSpan(span, start, end))
    }
}
