package listeners;

import app.autocomplete.CompletionState;
import app.lists.ListOps;
import app.text.MutableSpannedText;
import kotlin.sequences.SequencesKt;
import text.span.BaseSpan;
import text.span.SpanChangeListener;

import java.util.List;

/**
 * Keeps the completion bar's list of providers up to date: set over the whole text, it reads the
 * text's CompletionState spans again after each batch of span changes and publishes them in
 * [state] when they differ. app.ui2.EffectCallback sets it and removes it with the bar.
 */
public final class TextChangeListener extends BaseSpan implements SpanChangeListener {
    public final MutableSpannedText text;
    public final runtime.ComposeNode state;

    public TextChangeListener(MutableSpannedText text, runtime.ComposeNode state) {
        this.text = text;
        this.state = state;
    }

    // Called once per watcher after every batch of span changes.
    @Override
    public void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        List providers = ListOps.toPersistentList((Iterable) SequencesKt.toList(this.text.getAllSpans(CompletionState.class)));
        if (!providers.equals(this.state.getValue())) {
            this.state.setValue(providers);
        }
    }
}
