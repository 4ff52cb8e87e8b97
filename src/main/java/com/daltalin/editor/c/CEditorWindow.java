/*
 * Supplies the C-language settings for a C-family editor window. These are the comment and quote
 * rule lists, the offsetter and deoffsetter rules shared through CFamilySyntaxKt, two
 * preference-backed indentation setters, and the regex highlight rules registered on the
 * EditorView. initSyntaxHighlighting reads keywordPattern and macroPattern at the moment it runs.
 * Both are public non-final statics, so reassigning them before that call changes what gets
 * highlighted.
 */
package com.daltalin.editor.c;

import android.net.Uri;

import com.daltalin.editor.EditorView;
import com.daltalin.editor.util.CFamilyEditorWindow;
import com.daltalin.lang.CFamilySyntaxKt;
import com.daltalin.lang.CommonLangUtilsKt;
import com.daltalin.utils.UtilsKt;

import java.util.List;

import unnamed.AppId;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PossibleValues;
import unnamed.PreferenceSetting;
import unnamed.SyntaxRule;

@AppId(id = {"com.evretor.ide", "com.daltalin.ide", "com.evretor.editor", "com.evretor.editor.cpp", "com.daltalin.ide.c"})
public class CEditorWindow extends CFamilyEditorWindow {
    public static final long serialVersionUID = 0L;
    public static final CEditorWindow.CEditorWindowCompanion Companion = new CEditorWindow.CEditorWindowCompanion(null);
    // Matches from '#' up to and including the next newline, or to the end of input on the last
    // line. The lazy quantifier stops at the first newline, so a directive colours only its own
    // line.
    public static String macroPattern = "#.*?(\\n|\\z)";
    // Non-capturing alternation of C keywords plus true and false. It has no word boundaries of
    // its own; initSyntaxHighlighting adds them.
    public static String keywordPattern = "(?:auto|break|case|char|const|continue|default|do|double|else|enum|extern|float|for|goto|if|int|long|register|return|short|signed|sizeof|static|struct|switch|typedef|union|unsigned|void|volatile|while|true|false)";

    public CEditorWindow(Uri uri) {
        super(uri);
    }

    @PreferenceSetting(defaultInteger = 4, path = "Editor.C")
    public void Indentation(int indentation) {
        setIndentation(indentation);
    }

    @PossibleValues(possibleStrings = {"Tabs", "Spaces"})
    @PreferenceSetting(defaultString = "Spaces", path = "Editor.C")
    public void IndentationType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        setIndentationType(type);
    }

    @Override
    public List<SyntaxRule> getComments() {
        // Line and block comment rules, in that order, taken from the shared language helpers.
        return CollectionsKt.listOf(new SyntaxRule[]{CommonLangUtilsKt.getLineComment(), CommonLangUtilsKt.getBlockComment()});
    }

    @Override
    public List<SyntaxRule> getDeoffsetters_2() {
        return CFamilySyntaxKt.getDeoffsetters();
    }

    @Override
    public List<SyntaxRule> getOffsetters_2() {
        return CFamilySyntaxKt.getOffsetters();
    }

    @Override
    public List<SyntaxRule> getQuotes() {
        // Double-quote rule first, then single-quote.
        return CollectionsKt.listOf(new SyntaxRule[]{CommonLangUtilsKt.getDoubleQuote(), CommonLangUtilsKt.getSingleQuote()});
    }

    @Override
    public void initSyntaxHighlighting() {
        // The \b anchors stop matches inside longer words: "int" is not coloured in "printf". For
        // "double", the alternation first tries "do", fails at the closing \b, and backtracks to
        // "double". Each call passes a theme attribute for the colour.
        EditorView.addHighlightWithDefaults(getEditorView(), "\\b" + keywordPattern + "\\b",
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.keywordColor), true, false, false, 0, 56, null);
        EditorView.addHighlightWithDefaults(getEditorView(), CommonLangUtilsKt.getDoubleQuote(),
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.quoteColor), true, false, false, 0, 56, null);
        EditorView.addHighlightWithDefaults(getEditorView(), CommonLangUtilsKt.getSingleQuote(),
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.quoteColor), true, false, false, 0, 56, null);
        EditorView.addHighlightWithDefaults(getEditorView(), CommonLangUtilsKt.getLineComment(),
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.commentColor), false, false, false, 0, 60, null);
        EditorView.addHighlightWithDefaults(getEditorView(), CommonLangUtilsKt.getBlockComment(),
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.commentColor), false, false, true, 0, 44, null);
        // The macro rule is registered last, after the comment rules, using the macro colour
        // attribute.
        EditorView.addHighlightWithDefaults(getEditorView(), macroPattern,
                UtilsKt.attr(getContext(), com.evretor.ide.java.R.attr.macroColor), false, false, false, 0, 60, null);
    }

    public static final class CEditorWindowCompanion {
        public CEditorWindowCompanion() {}

        /**
         * Reads the current static value, so it reflects any reassignment of keywordPattern.
         */
        public final String getKeywordPattern() {
            return CEditorWindow.keywordPattern;
        }

        public CEditorWindowCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
