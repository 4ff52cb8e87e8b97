package app.code.indent;

import app.text.LineBreaksKt;
import app.text.paint.Color2;
import app.spans.SpanUtils;
import app.theme2.VSCodeTheme;

public abstract class SelectorUtil {

    public static final Object SENTINEL = new Object();

    // Leading whitespace of the line containing the given offset
    public static final String getIndentAt(int offset, CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int lineStart = LineBreaksKt.lineStartOf(offset, charSequence);
        int indentEnd;
        if (lineStart >= 0 && lineStart < charSequence.length()) {
            int length = charSequence.length();
            for (indentEnd = lineStart; indentEnd < length; indentEnd++) {
                char charAt = charSequence.charAt(indentEnd);
                if (!kotlin.text.CharsKt.isWhitespace(charAt) || charAt == '\n' || charAt == '\u000b') {
                    return SpanUtils.substring(lineStart, indentEnd, charSequence);
                }
            }
            indentEnd = charSequence.length();
        } else {
            indentEnd = lineStart;
        }
        return SpanUtils.substring(lineStart, indentEnd, charSequence);
    }

    public static final boolean selectorMatches(String scope, String selector) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "selector");
        if (selector.length() == 0) {
            return true;
        }
        if (scope.equals(selector)) {
            return true;
        }
        int scopeLength = scope.length();
        int selectorLength = selector.length();
        if (selector.charAt(0) != '.') {
            if (selectorLength >= scopeLength) {
                return false;
            }
            return scope.charAt(selectorLength) == '.' && kotlin.text.StringsKt.startsWith(scope, selector, false);
        }
        // A selector starting with '.' is matched backwards against every prefix of the scope
        while (scopeLength > 0) {
            if (selectorLength - 1 > scopeLength) {
                return false;
            }
            int selectorIndex = selectorLength;
            int scopeIndex = scopeLength;
            char charAt;
            do {
                if (selectorIndex <= 1) {
                    if (scopeIndex != 0) {
                        scopeIndex--;
                        if (scope.charAt(scopeIndex) != '.') {
                            break;
                        }
                    }
                    return true;
                }
                selectorIndex--;
                charAt = selector.charAt(selectorIndex);
                scopeIndex--;
            } while (charAt == scope.charAt(scopeIndex));
            scopeLength--;
        }
        return false;
    }

    public static final SpanBase createSpan(Scope2 scope, VSCodeTheme colors) {
        boolean isProtected = false;
        Style style = null;
        if (colors != null) {
            SelectableStyle[] styles = colors.tokenStyles;
            Style merged = null;
            Selector best = null;
            for (SelectableStyle selectableStyle : styles) {
                if (selectableStyle.selector.matches(scope)) {
                    Style candidate = selectableStyle.style;
                    Selector selector = selectableStyle.selector;
                    if (best != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "other");
                        int comparison = kotlin.jvm.internal.Intrinsics.compare(best.getSpecificity(), selector.getSpecificity());
                        // A less specific match is skipped, an equally specific one is merged in
                        if (comparison >= 0) {
                            if (comparison == 0) {
                                kotlin.jvm.internal.Intrinsics.checkNotNull(merged);
                                boolean bold = merged.bold || candidate.bold;
                                boolean italic = merged.italic || candidate.italic;
                                boolean underline = merged.underline || candidate.underline;
                                boolean strikethrough = merged.strikethrough || candidate.strikethrough;
                                Color2 foreground = candidate.foregroundColor;
                                if (foreground == null) {
                                    foreground = merged.foregroundColor;
                                }
                                Color2 candidateBackground = candidate.backgroundColor;
                                Color2 background = candidateBackground == null ? merged.backgroundColor : candidateBackground;
                                merged = new Style(bold, italic, underline, strikethrough, foreground, background);
                                best = selector;
                            }
                            continue;
                        }
                    }
                    best = selector;
                    merged = candidate;
                }
            }
            if (merged != null
                    && !(!merged.bold && !merged.italic && !merged.underline && !merged.strikethrough
                            && merged.foregroundColor == null && merged.backgroundColor == null)) {
                style = merged;
            }
        }
        String name = scope.name;
        if (selectorMatches(name, "comment") || selectorMatches(name, "string")) {
            isProtected = true;
        }
        return style == null
                ? isProtected ? new ProtectedPlainSpan(scope) : new PlainSpan(scope)
                : isProtected ? new ProtectedStyledSpan(scope, style) : new StyledSpan(scope, style);
    }
}
