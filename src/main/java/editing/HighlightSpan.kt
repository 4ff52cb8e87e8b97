package editing

import text.span.BaseSpan

/** Marks one range of a [RangeHighlighter]; spans are reused from pass to pass. */
class HighlightSpan(val highlighter: RangeHighlighter) : BaseSpan()
