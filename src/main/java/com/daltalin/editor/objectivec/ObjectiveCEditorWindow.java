/*
 * Sets up an editor window for Objective-C source on top of the C editor window. It supplies
 * comment and quote rules, reuses the shared C-family indent and dedent rule lists, and registers
 * highlight patterns with the editor view. The static initializer builds the keyword pattern by
 * appending Objective-C words to the C keyword alternation. initSyntaxHighlighting then hands that
 * pattern, the @-directive pattern, both quote rules and both comment rules to the editor view,
 * each with a color read from a theme attribute.
 */
package com.daltalin.editor.objectivec;

import android.net.Uri;

import com.daltalin.editor.EditorView;
import com.daltalin.editor.c.CEditorWindow;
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
public final class ObjectiveCEditorWindow extends CEditorWindow {

    public static final long serialVersionUID = 0L;

    public static final String keywordPattern2;
    public static String macroPattern2;
    public static final Companion Companion;

    public ObjectiveCEditorWindow(Uri uri) {
        super(uri);
    }

    // Keeps the indent width in the inherited state; the preference annotation records 4 as the
    // default under the Objective-C editor path.
    @Override
    @PreferenceSetting(path="Editor.Objective-C", defaultInteger=4)
    public void Indentation(int indentation) {
        setIndentation(indentation);
    }

    @Override
    @PossibleValues(possibleStrings = {"Tabs", "Spaces"})
    @PreferenceSetting(path="Editor.Objective-C", defaultString="Spaces")
    public void IndentationType(String indentationType) {
        // A null type is rejected with an exception before it reaches the inherited setter; Tabs
        // and Spaces are the annotated choices, with Spaces as the default.
        Intrinsics.checkNotNullParameter(indentationType, "type");
        setIndentationType(indentationType);
    }

    @Override
    public List<SyntaxRule> getComments() {
        // Reports the single-line comment rule first, then the plain multi-line rule.
        return CollectionsKt.listOf(new SyntaxRule[]{CommonLangUtilsKt.getSingleLineComments(), CommonLangUtilsKt.getMultiLineComments()});
    }

    @Override
    public List<SyntaxRule> getDeoffsetters_2() {
        // Objective-C uses the C-family dedent and indent rule lists unchanged.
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
        // Word boundaries on both sides make a keyword match only as a whole word, so nil is
        // highlighted in 'x = nil;' but not inside 'nilValue'.
        EditorView.addHighlight$default(
                getEditorView(),
                "\\b" + keywordPattern2 + "\\b",
                getColor(R.attr.keywordColor),
                true,
                false,
                false,
                0,
                56,
                null);
        // The directive pattern carries its own end instead of word boundaries: an @, then
        // characters other than whitespace or '(', an optional parenthesized part, then whitespace
        // or the end of input. In '@selector(foo) x' it matches '@selector(foo) ' including the
        // space, and a final '@end' matches through the end-of-input branch.
        EditorView.addHighlight$default(
                getEditorView(),
                macroPattern2,
                getColor(R.attr.macroColor),
                true,
                false,
                false,
                0,
                56,
                null);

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

        // Comment rules are registered after the quote rules; only the multi-line rule sets the
        // third flag.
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
        // macroPattern2 is public and not final, so it is assigned here and other code may replace
        // it before highlighting is set up.
        macroPattern2 = "@[^\\s\\(]*(\\(.*\\))?(\\s|\\Z)";
        Companion = new Companion((DefaultConstructorMarker) null);
        macroPattern2 = "@[^\\s\\(]*(\\(.*\\))?(\\s|\\Z)";
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        // The '(' appended above is closed by the last character of the next string, so the result
        // is one group. For example, C keywords 'if|for' would give
        // '(if|for|(Bool|...|__Imaginery))'.
        sb.append(CEditorWindow.Companion.getKeywords());
        sb.append("|(Bool|Class|bycopy|byref|id|IMP|in|inout|nil|NO|NULL|oneway|out|Protocol|SEL|self|super|YES|atomic|nonatomic|retain|__Bool|__Complex|__Imaginery))");
        keywordPattern2 = sb.toString();
    }

    // Holds no state; the constructor that takes a marker only delegates to the no-argument one.
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
