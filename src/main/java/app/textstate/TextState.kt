package app.textstate

import app.text.MutableSpannedText
import text.span.SpanChangeListener

// The default bodies of SpanChangeListener's two batch callbacks, for listeners that override them and still
// want the default: the start of a batch of span changes (onTextStateChanged) and its end
// (onTextStateCommitted). Both only check the text.

fun MutableSpannedText.notifyTextStateChanged() {
    SpanChangeListener.DefaultImpls.onTextStateChanged(this)
}

fun MutableSpannedText.notifyTextStateCommitted() {
    SpanChangeListener.DefaultImpls.onSpanAttached(this)
}
