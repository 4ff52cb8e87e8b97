/*
 * Holds an editor theme read from a color map, a token color list and a semantic token color map.
 * The constructor compiles every scope and semantic key into a SelectableStyle once and stores the
 * results in tokenStyles. It also resolves the editor colors, using defaults where a key is
 * missing. The span change callbacks only forward to SpanChangeListener's default implementations.
 * equals and hashCode use the six constructor inputs and none of the derived fields.
 */
package app.theme2;

import selector.SelectorParser;

import text.span.BaseSpan;
import text.span.SpanChangeListener;

import app.code.indent.SelectableStyle;
import app.code.indent.Style;

import app.text.paint.Color2;

import builders.ListBuilder;

import shared.Defaults;

import util.CoroutineUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.MutableSpannedText;

/**
 * Vscode theme, represents all the theme scopes and styles.
 */
public final class VSCodeTheme implements SpanChangeListener {

    /**
     * Styles built from the token colors and the semantic token colors.
     */
    public final SelectableStyle[] tokenStyles;

    /**
     * Theme name.
     */
    public final String name;

    /**
     * Name of the included base theme.
     */
    public final String include;

    /**
     * Vscode colors.
     */
    public final Map colors;

    /**
     * Tokens color definition.
     */
    public final List tokenColors;

    /**
     * Enable semantic highlighting?
     */
    public final boolean semanticHighlighting;

    /**
     * Vscode semantic token colors.
     */
    public final Map semanticTokenColors;

    /**
     * Returns the default foreground text color.
     */
    public final int foregroundColor;

    /**
     * Returns the default background color.
     */
    public final int backgroundColor;

    /**
     * Returns the default line number color.
     */
    public final int lineNumberColor;

    /**
     * Returns the active line number color.
     */
    public final int activeLineNumberColor;

    /**
     * Returns the cursor color.
     */
    public final Color2 cursorColor;

    /**
     * Returns the foreground selection color.
     */
    public final Color2 selectionForeground;

    /**
     * Returns the background selection color.
     */
    public final Color2 selectionBackground;

    /**
     * Returns the active line background color.
     */
    public final Color2 lineHighlightBackground;

    public VSCodeTheme(
            String name,
            String include,
            Map colors,
            List tokenColors,
            boolean semanticHighlighting,
            Map semanticTokenColors
    ) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(tokenColors, "tokenColors");
        Intrinsics.checkNotNullParameter(semanticTokenColors, "semanticTokenColors");
        // Styles are collected in a fixed order: token colors in list order with each scope in its
        // own order, then semantic entries in map iteration order; tokenStyles keeps this order.
        ListBuilder styles = Defaults.createListBuilder();
        for (int index = 0; index < tokenColors.size(); index++) {
            TokenColor color = (TokenColor) tokenColors.get(index);
            Style style = color.style;
            // A token color without a style adds nothing, even if it lists scopes.
            if (style == null) {
                continue;
            }
            // One SelectableStyle per scope, all sharing the same Style; for example, a token
            // color with scopes "comment" and "string" adds two entries.
            for (String scope : (List<String>) color.scopes) {
                styles.add(new SelectableStyle(SelectorParser.parseSelector(scope), color.style));
            }
        }
        // Semantic entries are added whether or not semanticHighlighting is set. Each key is
        // parsed as a selector and each value is cast to Style, so a value of another type throws
        // here.
        for (Map.Entry entry : (Set<Map.Entry>) semanticTokenColors.entrySet()) {
            styles.add(new SelectableStyle(SelectorParser.parseSelector((String) entry.getKey()), (Style) entry.getValue()));
        }
        styles = Defaults.buildList(styles);
        Intrinsics.checkNotNullParameter(styles, "styles");
        tokenStyles = (SelectableStyle[]) styles.toArray(new SelectableStyle[0]);
        this.name = name;
        this.include = include;
        this.colors = colors;
        this.tokenColors = tokenColors;
        this.semanticHighlighting = semanticHighlighting;
        this.semanticTokenColors = semanticTokenColors;
        Color2 color2 = (Color2) colors.get("editor.foreground");
        // The resolved foreground is kept in a local so that the two line number colors below can
        // fall back to it.
        int index = color2 != null ? color2.argb : Color2.BLACK;
        this.foregroundColor = index;
        Color2 color3 = (Color2) colors.get("editor.background");
        // With no editor.background key, the background defaults to Color2.WHITE.
        this.backgroundColor = color3 != null ? color3.argb : Color2.WHITE;
        Color2 color4 = (Color2) colors.get("editorLineNumber.foreground");
        // With no line number keys, both line number colors take the resolved foreground. For
        // example, a map holding only editor.foreground gives all three fields that color, and an
        // empty map gives all three Color2.BLACK.
        this.lineNumberColor = color4 != null ? color4.argb : index;
        Color2 color5 = (Color2) colors.get("editorLineNumber.activeForeground");
        this.activeLineNumberColor = color5 != null ? color5.argb : index;
        // These four colors have no default, so they stay null when their key is absent, and
        // readers must check for that.
        cursorColor = ((Color2) colors.get("editorCursor.foreground"));
        selectionForeground = ((Color2) colors.get("editor.selectionForeground"));
        selectionBackground = ((Color2) colors.get("editor.selectionBackground"));
        lineHighlightBackground = ((Color2) colors.get("editor.lineHighlightBackground"));
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText spannedText, boolean updated) {
        // Each listener callback forwards only the text and, where present, the span; the
        // positions, reason and updated flag are dropped.
        SpanChangeListener.DefaultImpls.onTextStateChanged(spannedText);
    }

    @Override
    public final void onSpanAttached(MutableSpannedText spannedText, boolean updated) {
        SpanChangeListener.DefaultImpls.onSpanAttached(spannedText);
    }

    @Override
    public final void onSpanResized(MutableSpannedText spannedText, BaseSpan span, int start, int end, int what, boolean updated) {
        SpanChangeListener.DefaultImpls.onSpanResized(spannedText, span);
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText spannedText, BaseSpan span, int start, int end, int what, boolean updated) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(spannedText, span);
    }

    @Override
    public final void onSpansMoved(MutableSpannedText spannedText, BaseSpan span, int start, int end, int what, int newStart, int newEnd, int reason, boolean updated) {
        SpanChangeListener.DefaultImpls.onSpansMoved(spannedText, span);
    }

    /**
     * Compares the six constructor inputs only; tokenStyles and the resolved colors follow from
     * them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VSCodeTheme)) return false;
        VSCodeTheme theme = (VSCodeTheme) o;
        String name = theme.name;
        if (!Intrinsics.areEqual(this.name, name)) return false;
        if (!Intrinsics.areEqual(this.include, theme.include)) return false;
        if (!Intrinsics.areEqual(this.colors, theme.colors)) return false;
        if (!Intrinsics.areEqual(this.tokenColors, theme.tokenColors)) return false;
        if (this.semanticHighlighting != theme.semanticHighlighting) return false;
        if (!Intrinsics.areEqual(this.semanticTokenColors, theme.semanticTokenColors)) return false;
        return true;
    }

    /**
     * Uses the same six fields as equals, combined with a multiplier of 31; a null name or include
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int result = 0;
        if (name != null) result = name.hashCode();
        result *= 31;
        String include = this.include;
        if (include != null) result += include.hashCode();
        result *= 31;
        result += this.colors.hashCode();
        result *= 31;
        result = CoroutineUtilKt.mixHash(result, 31, this.tokenColors);
        // true adds 1231 and false adds 1237, the same values Boolean.hashCode uses.
        result += semanticHighlighting ? 1231 : 1237;
        result *= 31;
        result += this.semanticTokenColors.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VSCodeTheme(name=" + this.name + ", include=" + this.include + ", colors=" + this.colors + ", tokenColors=" + this.tokenColors + ", semanticHighlighting=" + this.semanticHighlighting + ", semanticTokenColors=" + this.semanticTokenColors + ")";
    }
}
