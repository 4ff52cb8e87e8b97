/*
 * Singleton span whose getSpanType reports the fixed value 1; INSTANCE is the only instance
 * created here.
 */
package app.editor.settings;

import text.span.BaseSpan;
import text.span.SpanLifecycle;

public final class SingleChoiceOption extends BaseSpan implements SpanLifecycle {
    public static final SingleChoiceOption INSTANCE = new SingleChoiceOption();
    public static final int VALUE;

    static {
        VALUE = 1;
    }

    @Override
    public final int getSpanType() {
        return VALUE;
    }
}
