package app.settings;

import app.autocomplete.MarkupTags;
import app.escape.EscapeSequence;
import app.util.TextRange;

/**
 * Token finders over a predicate; the kind picks the body. Kind 7 finds the end of an XML element,
 * the end of the "element" indent rule: the '<' of a closing tag ("</name>"), the "/>" of a self-closing tag,
 * or the '>' of a tag whose text (between '<' and '>') the predicate says opens no content, such as
 * the declaration "<?xml ...?>". Only kind 7 is built (app.xml.DefaultBlockSpecs).
 */
public final class SelectorAdapter implements EscapeSequence {
    public final int kind;
    public final f7.Function1 accept;

    public SelectorAdapter(int kind, f7.Function1 accept) {
        this.kind = kind;
        this.accept = accept;
    }

    @Override
    public TextRange findRange(int start, int end, CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        if (start >= end || start >= text.length()) {
            return null;
        }
        char c = text.charAt(start);
        char next = start + 1 < end ? text.charAt(start + 1) : 0;
        if (c == '<' && next == '/') {
            // A closing tag ends the element at its '<', one character as the start's '<' is, so that
            // CodeIndenter takes it as the marker of a line that begins with it.
            return new TextRange(start, start + 1);
        }
        if (c == '/' && next == '>') {
            return new TextRange(start, start + 2);
        }
        if (c == '>') {
            int tagStart = MarkupTags.findTagStart(start, text);
            if (tagStart != -1 && !Boolean.TRUE.equals(accept.invoke(text.subSequence(tagStart + 1, start).toString()))) {
                return new TextRange(start, start + 1);
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SelectorAdapter other && kind == other.kind && accept.equals(other.accept);
    }

    @Override
    public int hashCode() {
        return kind * 31 + accept.hashCode();
    }
}
