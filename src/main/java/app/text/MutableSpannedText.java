package app.text;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import text.span.BaseSpan;

/**
 * A spanned text that can be edited, with spans, nested edits and batched operations.
 */
public interface MutableSpannedText extends SpannedSequence {
    void batchEdit(Function0 block);

    void removeSpan(BaseSpan span);

    /**
     * Runs the block as a nested edit and returns what the block returns.
     */
    Object editNested(Function0 block);

    Object modifyText(Function1 block);

    void setSpan(BaseSpan span, int start, int end, int flags);

    void setSpanWholeText(BaseSpan span, int flags);

    /**
     * Every span of the type on the whole text, as getAllSpans gives them.
     */
    default kotlin.sequences.Sequence getSpans(Class type) {
        return getAllSpans(type);
    }
}
