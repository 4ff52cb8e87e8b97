package spans;

import text.span.BaseSpan;

/**
 * A clickable range: onClick gets the span's start and end.
 */
public final class HighlightSpan extends BaseSpan {
    public final functions.Action2 onClick;

    public HighlightSpan(functions.Action2 onClick) {
        this.onClick = onClick;
    }
}
