/*
 * Gives JavaScript files an editor window on top of the C-family editor. init() runs the base
 * setup, then attaches a JavaScript analyser. The quote and comment rule lists and
 * initSyntaxHighlighting() draw on the same shared single-quote string, double-quote, single-line
 * and multi-line comment rules. run() hands the open file to the Console window, which executes it
 * with rhino. The indentation offsetter lists are the C-family ones, and two preference-bound
 * setters forward the indentation type and size to the base window.
 */
package com.daltalin.editor.javascript;

import android.net.Uri;

import com.daltalin.console.Console;
import com.daltalin.editor.EditorView;
import com.daltalin.editor.util.CFamilyEditorWindow;
import com.daltalin.lang.CFamilySyntaxKt;
import com.daltalin.lang.CommonLangUtilsKt;
import com.daltalin.utils.UtilsKt;
import com.evretor.ide.java.R;

import java.util.List;

import unnamed.AppId;
import unnamed.CollectionUtils;
import unnamed.JavaScriptAnalyser;
import unnamed.JavaScriptSyntax;
import unnamed.PossibleValues;
import unnamed.PreferenceSetting;
import unnamed.SyntaxRule;

@AppId(id = {"com.evretor.ide","com.daltalin.ide", "com.evretor.ide.web", "com.evretor.editor.html", "com.evretor.editor"})
public final class JavaScriptEditorWindow extends CFamilyEditorWindow {
    public static final long serialVersionUID = 0L;
    
    public JavaScriptEditorWindow(Uri uri) {
        super(uri);
    }
    
    @Override
    public void init() {
        super.init();
        // This runs after super.init(), so the base setup is complete before the analyser, which
        // receives this window, is attached.
        setAnalyser(new JavaScriptAnalyser(this));
    }
    
    @Override
    public boolean isRunnable() {
        return true;
    }
    
    @Override
    public boolean run() {
        // There is no null check here, so run() depends on a Console window already existing in
        // the context.
        final Console console = getContext().findWindowByClass(Console.class);
        
        assert getFile() != null;
        // The file's parent directory becomes the working directory for the command; the assert is
        // only checked when assertions are enabled.
        final var path = getFile().getParentFile();
        
        // The command is passed as separate arguments: rhino, -opt, -1, -f, then the window's URI
        // string rather than the file path.
        console.execute(path, "rhino", "-opt", "-1", "-f", getUri().toString());
        
        // This returns true whatever the command does, because the console call's outcome is not
        // inspected.
        return true;
    }
    
    @Override
    public List<SyntaxRule> getQuotes() {
        // The single-quote string rule comes first, then the double-quote rule;
        // initSyntaxHighlighting() colours the same two rules.
        return CollectionUtils.listOf(CommonLangUtilsKt.getStringSingleQuotes(), CommonLangUtilsKt.getDoubleQuotes());
    }
    
    @Override
    public List<SyntaxRule> getComments() {
        return CollectionUtils.listOf(CommonLangUtilsKt.getSingleLineComments(), CommonLangUtilsKt.getMultiLineComments());
    }
    
    @Override
    public void initSyntaxHighlighting() {
        // the mask marks which of the passed arguments are left at their defaults
        EditorView.addHighlight$default(getEditorView(), JavaScriptSyntax.keywords.keywordRule(), UtilsKt.getAttrColor(getContext(), R.attr.keywordColor), true, false, false, 0, 56, null);
        // Both quote kinds use the quoteColor theme attribute, so they always look alike.
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getStringSingleQuotes(), UtilsKt.getAttrColor(getContext(), R.attr.quoteColor), true, false,false,0, 56, null);
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getDoubleQuotes(), UtilsKt.getAttrColor(getContext(), R.attr.quoteColor), true, false,false,0, 56, null);
        // The comment rules pass false as the first flag, where the keyword and quote rules pass
        // true.
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getSingleLineComments(), UtilsKt.getAttrColor(getContext(), R.attr.commentColor), false, false, false, 0, 60, null);
        EditorView.addHighlight$default(getEditorView(), CommonLangUtilsKt.getMultiLineComments(), UtilsKt.getAttrColor(getContext(), R.attr.commentColor), false, false, true, 0, 44, null);
    }
    
    @Override
    public List<SyntaxRule> getDeoffsetters_2() {
        return CFamilySyntaxKt.getCFamilyDeoffsetters2();
    }
    
    @Override
    public List<SyntaxRule> getOffsetters_2() {
        return CFamilySyntaxKt.getCFamilyOffsetters2();
    }
    
    @PreferenceSetting(path = "Editor.Javascript", defaultString = "Spaces")
    @PossibleValues(possibleStrings = {"Tabs", "Spaces"})
    public final void IndentationType(String type) {
        // The value comes from the Editor.Javascript preferences, restricted to Tabs or Spaces,
        // with Spaces as the default.
        setIndentationType(type);
    }
    
    @PreferenceSetting(path = "Editor.Javascript", defaultInteger = 4)
    public final void Indentation(int indentSize) {
        // The default indentation size is 4.
        setIndentation(indentSize);
    }
}
