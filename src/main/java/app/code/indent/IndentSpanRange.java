package app.code.indent;

/**
 * One indented block of a text: the rule that opened it, its start marker and its end marker
 * (null while the block is still open).
 */
public final class IndentSpanRange {
    public final IndentRule rule;
    public final StartMarker start;
    public final EndMarker end;

    public IndentSpanRange(IndentRule rule, StartMarker start, EndMarker end) {
        this.rule = rule;
        this.start = start;
        this.end = end;
    }
}
