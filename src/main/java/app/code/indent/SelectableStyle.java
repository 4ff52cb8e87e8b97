/*
 * Pairs a Selector with the Style it grants. SelectorUtil.createSpan scans an array of these
 * pairs, keeps the most specific matches, and merges matches of equal specificity. The constructor
 * checks only style for null. Equality compares both fields, and the hash is the selector's hash
 * times 31 plus the style's hash.
 */
package app.code.indent;

public final class SelectableStyle {

    public final Selector selector;

    public final Style style;

    public SelectableStyle(Selector selector, Style style) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        this.selector = selector;
        this.style = style;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableStyle)) {
            return false;
        }
        SelectableStyle selectableStyle = (SelectableStyle) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.selector, selectableStyle.selector)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.style, selectableStyle.style);
        }
        return false;
    }

    public final int hashCode() {
        return this.style.hashCode() + (this.selector.hashCode() * 31);
    }

    public final String toString() {
        return "SelectableStyle(selector=" + this.selector + ", style=" + this.style + ")";
    }
}
