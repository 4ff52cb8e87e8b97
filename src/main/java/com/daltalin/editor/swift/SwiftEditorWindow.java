/*
 * Sets up an editor window for Swift source on the C-family editor base. It reports comment and
 * quote rules, reuses the shared C-family indent and dedent rules, and registers highlights with
 * the editor view. The static initializer sets one keyword alternation. initSyntaxHighlighting
 * wraps it in word boundaries and registers it first, then the two quote rules and the two comment
 * rules, each colored from a theme attribute. Unlike the Objective-C window, it registers no
 * @-directive pattern.
 */
package com.daltalin.editor.swift;

import android.net.Uri;

import com.daltalin.editor.EditorView;
import com.daltalin.editor.util.CFamilyEditorWindow;
import com.daltalin.lang.CFamilySyntaxKt;
import com.daltalin.lang.CommonLangUtilsKt;
import com.evretor.ide.java.R;

import java.util.List;

import unnamed.AppId;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PossibleValues;
import unnamed.PreferenceSetting;
import unnamed.SyntaxRule;

@AppId(id = {"com.evretor.ide", "com.daltalin.ide", "com.evretor.editor"})
public final class SwiftEditorWindow extends CFamilyEditorWindow {

    public static final long serialVersionUID = 0L;

    public static String keywordPattern;
    public static final Companion Companion;

    public SwiftEditorWindow(Uri uri) {
        super(uri);
    }

    // Declared final here rather than as an override; it keeps the indent width through the
    // inherited setter, with 4 as the annotated default under the Swift editor path.
    @PreferenceSetting(path="Editor.Swift", defaultInteger=4)
    public final void Indentation(int indentation) {
        setIndentation(indentation);
    }

    @PossibleValues(possibleStrings = {"Tabs", "Spaces"})
    @PreferenceSetting(path="Editor.Swift", defaultString="Spaces")
    public final void IndentationType(String indentationType) {
        // A null type is rejected with an exception before the setter runs; the annotations offer
        // Tabs or Spaces, defaulting to Spaces.
        Intrinsics.checkNotNullParameter(indentationType, "type");
        setIndentationType(indentationType);
    }

    @Override
    public List<SyntaxRule> getComments() {
        // Pairs the single-line rule with the nestable multi-line rule instead of the plain
        // multi-line rule.
        return CollectionsKt.listOf(new SyntaxRule[]{CommonLangUtilsKt.getSingleLineComments(), CommonLangUtilsKt.getNestableMultilineComments()});
    }

    @Override
    public List<SyntaxRule> getDeoffsetters_2() {
        // Swift shares the C-family dedent and indent rule lists.
        return CFamilySyntaxKt.getCFamilyDeoffsetters2();
    }

    @Override
    public List<SyntaxRule> getOffsetters_2() {
        return CFamilySyntaxKt.getCFamilyOffsetters2();
    }

    @Override
    public List<SyntaxRule> getQuotes() {
        return CollectionsKt.listOf(new SyntaxRule[]{CommonLangUtilsKt.getSingleQuotes(), CommonLangUtilsKt.getDoubleQuotes()});
    }


    @Override
    public void initSyntaxHighlighting() {
        // Boundaries on both sides mean a word must match whole, so prefixes in the list do no
        // harm. In 'inout x', 'in' is tried first but fails the closing boundary, so the engine
        // backtracks and matches 'inout'.
        EditorView.addHighlight$default(
                getEditorView(),
                "\\b" + keywordPattern + "\\b", getColor(R.attr.keywordColor),
                true,
                false,
                false,
                0,
                56,
                null);

        // Single- and double-quoted strings get the same quote color.
        EditorView.addRuleHighlight$default(
                getEditorView(),
                CommonLangUtilsKt.getSingleQuotes(),
                getColor(R.attr.quoteColor),
                true,
                false,
                false,
                0,
                56,
                null);
        EditorView.addRuleHighlight$default(
                getEditorView(),
                CommonLangUtilsKt.getDoubleQuotes(),
                getColor(R.attr.quoteColor),
                true,
                false,
                false,
                0,
                56,
                null);

        EditorView.addRuleHighlight$default(
                getEditorView(),
                CommonLangUtilsKt.getSingleLineComments(),
                getColor(R.attr.commentColor),
                false,
                false,
                false,
                0,
                60,
                null);
        // The highlight registers the plain multi-line rule, with its third flag set, after the
        // single-line rule.
        EditorView.addRuleHighlight$default(
                getEditorView(),
                CommonLangUtilsKt.getMultiLineComments(),
                getColor(R.attr.commentColor),
                false,
                false,
                true,
                0,
                44,
                null);
    }

    static {
        // The value is one parenthesized group of plain words, so the boundaries added in
        // initSyntaxHighlighting need no further grouping. The field is not final, so other code
        // may replace it before highlighting is set up.
        keywordPattern = "(class|deinit|enum|extension|func|import|init|let|protocol|static|struct|subscript|typealias|var|break|case|continue|default|do|else|fallthrough|if|in|for|return|switch|where|while|as|dynamicType|is|new|super|self|__COLUMN__|__FILE__|__FUNCTION__|__LINE__|precedence|associativity|didSet|willSet|infix|inout|mutating|nonmutating|none|operator|left|right|override|postfix|prefix|unowned|set|get)";
        Companion = new Companion((DefaultConstructorMarker) null);
        keywordPattern = "(class|deinit|enum|extension|func|import|init|let|protocol|static|struct|subscript|typealias|var|break|case|continue|default|do|else|fallthrough|if|in|for|return|switch|where|while|as|dynamicType|is|new|super|self|__COLUMN__|__FILE__|__FUNCTION__|__LINE__|precedence|associativity|didSet|willSet|infix|inout|mutating|nonmutating|none|operator|left|right|override|postfix|prefix|unowned|set|get)";
    }

    // Holds no state; the marker-taking constructor only delegates to the no-argument one.
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
