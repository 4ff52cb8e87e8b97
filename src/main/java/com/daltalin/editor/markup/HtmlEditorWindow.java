package com.daltalin.editor.markup;

import android.net.Uri;

import com.daltalin.app.ui.WindowManager;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.editor.EditorView;
import com.daltalin.lang.CommonLangUtilsKt;
import com.daltalin.lang.html.HtmlAutoCompletionEngine;
import com.evretor.ide.java.R;

import kotlin.text.StringsKt__StringsKt;

import unnamed.CssSyntax;
import unnamed.HtmlSyntax;
import unnamed.JavaScriptSyntax;
import unnamed.PhpSyntax;
import unnamed.PreferenceSetting;
import unnamed.AppId;

/**
 * This window is only offered in the apps whose ids are listed here.
 */
@AppId(id = {"com.evretor.ide","com.daltalin.ide", "com.evretor.editor", "com.evretor.editor.html", "com.evretor.ide.web"})
public final class HtmlEditorWindow extends MarkupEditorWindow {
    public static final long serialVersionUID = 3L;
    
    public HtmlEditorWindow(Uri uri) {
        super(uri);
    }
    
    @Override
    public void init() {
        super.init();
        // The HTML completion engine is set only after super.init() has run.
        setEngine(new HtmlAutoCompletionEngine(this));
    }
    
    @Override
    public boolean isRunnable() {
        return true;
    }
    
    @Override
    public void initSyntaxHighlighting() {
        // Rules from the superclass are registered first, then the HTML, CSS, JavaScript and PHP
        // rules in that order.
        super.initSyntaxHighlighting();
        // the mask marks which of the passed arguments are left at their defaults
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.elements(), getColor(R.attr.elementColor), true, false, false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.attributes(), getColor(R.attr.attributeColor), true, false, false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.attributeValues(), getColor(R.attr.valueColor), true, false, false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.comments(), getColor(R.attr.commentColor), false, false, true, 0, 44, null);
        
        // CSS rules take effect only between the CSS block delimiters. The delimited calls take
        // one more argument, so their masks differ from those of the plain calls.
        EditorView.addDelimitedHighlight$default(getEditorView(), CssSyntax.rules.selectors(), CssSyntax.rules.blockDelimiters(), getColor(R.attr.selectorColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CssSyntax.rules.properties(), CssSyntax.rules.blockDelimiters(), getColor(R.attr.propertyColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CssSyntax.rules.values(), CssSyntax.rules.blockDelimiters(), getColor(R.attr.valueColor), true, false, false,0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getMultiLineComments(), CssSyntax.rules.blockDelimiters(), getColor(R.attr.commentColor), false, false, true,0, 88, null);
        
        // JavaScript rules are bounded by the JavaScript word delimiters, so they do not colour
        // the surrounding markup.
        EditorView.addDelimitedHighlight$default(getEditorView(), JavaScriptSyntax.keywords.keywordRule(), JavaScriptSyntax.keywords.wordDelimiters(), getColor(R.attr.keywordColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getStringSingleQuotes(), JavaScriptSyntax.keywords.wordDelimiters(), getColor(R.attr.quoteColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getDoubleQuotes(), JavaScriptSyntax.keywords.wordDelimiters(), getColor(R.attr.quoteColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getSingleLineComments(), JavaScriptSyntax.keywords.wordDelimiters(), getColor(R.attr.commentColor), false, false, false, 0, 120, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getMultiLineComments(), JavaScriptSyntax.keywords.wordDelimiters(), getColor(R.attr.commentColor), false, false, true, 0, 88, null);
        
        EditorView.addDelimitedHighlight$default(getEditorView(), PhpSyntax.rules.keywordRule(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.keywordColor), true, false, false, 0, 112, null);
        // The PHP open and close tags are coloured as keywords with plain highlights, because they
        // sit outside the region that the delimiters bound.
        EditorView.addHighlight$default(getEditorView(), PhpSyntax.rules.getDelimiters().startDelimiter(), getColor(R.attr.keywordColor), true, false, false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), PhpSyntax.rules.getDelimiters().endDelimiter(), getColor(R.attr.keywordColor), true, false, false, 0, 56, null);
        
        EditorView.addDelimitedHighlight$default(getEditorView(), PhpSyntax.rules.variableRule(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.variableColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), PhpSyntax.rules.stringRule(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.quoteColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getDoubleQuotes(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.quoteColor), true, false, false, 0, 112, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getSingleLineComments(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.commentColor), false, false, false, 0, 120, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), CommonLangUtilsKt.getMultiLineComments(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.commentColor), false, false, true, 0, 88, null);
        EditorView.addDelimitedHighlight$default(getEditorView(), PhpSyntax.rules.commentRule(), PhpSyntax.rules.getDelimiters(), getColor(R.attr.commentColor), false, false, false, 0, 120, null);
        
    }
    
    @Override
    public boolean run() {
        // The browser is created once and then reused. An existing browser that is not restored is
        // restored instead of rebuilt.
        if (getBrowser() == null) {
            this.setBrowser(new BrowserWindow());
            assert getBrowser() != null;
            getBrowser().init(getContext());
            assert getBrowser() != null;
            getBrowser().setEditor(this);
        } else if (!getBrowser().isRestored())
            getBrowser().restore(getContext());
        
        assert getBrowser() != null;
        // The browser takes this editor's place in the window manager.
        WindowManager.replaceWindow$default(getWindowManager(), this, getBrowser(), false, 4, null);
        
        // With unsaved edits, the browser shows the editor's text, using the file's uri as its
        // address, and its title gets a leading '*'.
        if (isModified()) {
            assert getBrowser() != null;
            // This check keeps repeated runs from stacking a second '*'.
            if (!StringsKt__StringsKt.b(getBrowser().getTitle(), '*', false, 2, null)) {
                getBrowser().setTitle('*' + getBrowser().getTitle());
            }
            
            assert getBrowser() != null;
            getBrowser().loadText(getText().toString(), getUri().toString());
        } else {
            assert getBrowser() != null;
            if (StringsKt__StringsKt.b(getBrowser().getTitle(), '*', false, 2, null)) {
                getBrowser().setTitle(StringsKt__StringsKt.a(getBrowser().getTitle(), (CharSequence) "*"));
            }
            assert getBrowser() != null;
            getBrowser().loadUri(getUri());
        }
        
        return true;
    }
    
    @PreferenceSetting(path = "Editor.Html", defaultBoolean = true)
    public final void AutoCompletionEnabled(boolean enabled) {
        // The preference is stored as "enabled" while the window keeps the inverse flag.
        setAutoCompletionDisabled(!enabled);
    }
    
    @PreferenceSetting(path = "Editor.Html", defaultInteger = 4)
    public final void Indentation(int indentSize) {
        setIndentation(indentSize);
    }
}
