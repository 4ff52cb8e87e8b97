package spans;

/**
 * Makes the span that SpanEdits.replaceSpans puts over a range; kind 0 makes a HighlightSpan.
 */
public final class SpanFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final functions.Action2 onClick;

    public SpanFactory(int kind, functions.Action2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return new HighlightSpan(onClick);
    }
}
