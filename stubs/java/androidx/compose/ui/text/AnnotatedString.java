// Stand-in for androidx.compose.ui.text.AnnotatedString and its Builder (Compose for Android is not served): the
// text with the style ranges pushed while it was built. Its toString is the plain text (what a Text node prints).
// The decompiled code reaches them as H0.f and H0.c_2.
package androidx.compose.ui.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnnotatedString extends text.StyledText {
    /** A style over [start, end) of the text. */
    public record Range(SpanStyle style, int start, int end) {
    }

    public final List<Range> spanStyles;

    public AnnotatedString(String text, List<Range> spanStyles) {
        super(text);
        this.spanStyles = Collections.unmodifiableList(new ArrayList<>(spanStyles));
    }

    /** AnnotatedString.Builder: append text, push a style (index returned), pop back to an index, build. */
    public static class Builder {
        private final StringBuilder text = new StringBuilder();
        private final List<Range> done = new ArrayList<>();
        private final List<Object[]> open = new ArrayList<>();

        public final void append(String value) {
            text.append(value);
        }

        public final int pushStyle(SpanStyle style) {
            open.add(new Object[] {style, text.length()});
            return open.size() - 1;
        }

        /** Closes the styles pushed at index and after it. */
        public final void pop(int index) {
            if (index >= open.size()) {
                throw new IllegalStateException(index + " should be less than " + open.size());
            }
            while (open.size() > index) {
                Object[] last = open.remove(open.size() - 1);
                done.add(new Range((SpanStyle) last[0], (Integer) last[1], text.length()));
            }
        }

        public final AnnotatedString build() {
            List<Range> ranges = new ArrayList<>(done);
            for (Object[] o : open) {
                ranges.add(new Range((SpanStyle) o[0], (Integer) o[1], text.length()));
            }
            return new H0.f(text.toString(), ranges);
        }
    }
}
