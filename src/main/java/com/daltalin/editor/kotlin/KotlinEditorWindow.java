/*
 * Gives Kotlin files an editor window on top of the C-family editor. The quote and comment rule
 * lists match the rules that initSyntaxHighlighting() colours, with nestable multi-line comments
 * in place of plain ones. The indentation offsetters extend the C-family list with Kotlin setter
 * and getter patterns. Two preference-bound setters forward the indentation type and size to the
 * base window.
 */
package com.daltalin.editor.kotlin;

import android.net.Uri;

import com.daltalin.editor.EditorView;
import com.daltalin.editor.util.CFamilyEditorWindow;
import com.daltalin.lang.CFamilySyntaxKt;
import com.daltalin.lang.CommonLangUtilsKt;
import com.daltalin.lang.kotlin.KotlinSyntax;
import com.evretor.ide.java.R;

import java.util.List;

import unnamed.AppId;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.PossibleValues;
import unnamed.PreferenceSetting;
import unnamed.SyntaxRule;

@AppId(id = {"com.evretor.ide","com.daltalin.ide", "com.evretor.ide.java", "com.evretor.editor"})
public final class KotlinEditorWindow extends CFamilyEditorWindow {
    public static final long serialVersionUID = 0L;
    
    public KotlinEditorWindow(Uri uri) {
        super(uri);
    }
    
    @Override
    public List<SyntaxRule> getQuotes() {
        // This uses the plain single-quote rule, not the string single-quote rule the JavaScript
        // editor uses.
        return CollectionUtils.listOf(CommonLangUtilsKt.getSingleQuotes(), CommonLangUtilsKt.getDoubleQuotes());
    }
    
    @Override
    public List<SyntaxRule> getComments() {
        // Multi-line comments use the nestable rule, and initSyntaxHighlighting() colours that
        // same rule.
        return CollectionUtils.listOf(CommonLangUtilsKt.getSingleLineComments(), CommonLangUtilsKt.getNestableMultilineComments());
    }
    
    @Override
    public void initSyntaxHighlighting() {
        // the mask marks which of the passed arguments are left at their defaults
        EditorView.addHighlight$default(getEditorView(), KotlinSyntax.instance.getKeywordPattern(), getColor(R.attr.keywordColor), true, false, false, 0, 56, null);
        // Both quote kinds take the quoteColor theme attribute, read through getColor.
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getSingleQuotes(), getColor(R.attr.quoteColor), true, false,false,0, 56, null);
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getDoubleQuotes(), getColor(R.attr.quoteColor), true, false,false,0, 56, null);
        // The comment rules pass false as the first flag, where keywords and quotes pass true.
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getSingleLineComments(), getColor(R.attr.commentColor), false, false, false, 0, 60, null);
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getNestableMultilineComments(), getColor(R.attr.commentColor), false, false, true, 0, 44, null);
    }
    
    @Override
    public List<SyntaxRule> getDeoffsetters_2() {
        return CFamilySyntaxKt.getCFamilyDeoffsetters2();
    }
    
    @Override
    public List<SyntaxRule> getOffsetters_2() {
        // The shared C-family offsetters are the starting point.
        List<SyntaxRule> list = CFamilySyntaxKt.getCFamilyOffsetters2();
        // Each plus result is reassigned to list, so the code relies on the returned list. The
        // setter pattern is added, then the getter pattern, giving two rules beyond the C-family
        // ones.
        list = ListUtils.plus(list, KotlinSyntax.instance.getSetterPattern());
        list = ListUtils.plus(list, KotlinSyntax.instance.getGetterPattern());
        return list;
    }
    
    @PreferenceSetting(path = "Editor.Kotlin", defaultString = "Spaces")
    @PossibleValues(possibleStrings = {"Tabs", "Spaces"})
    public final void IndentationType(String type) {
        // This is read from the Editor.Kotlin preferences, limited to Tabs or Spaces, with Spaces
        // as the default.
        setIndentationType(type);
    }
    
    @PreferenceSetting(path = "Editor.Kotlin", defaultInteger = 4)
    public final void Indentation(int indentSize) {
        // The default indentation size is 4.
        setIndentation(indentSize);
    }
}
