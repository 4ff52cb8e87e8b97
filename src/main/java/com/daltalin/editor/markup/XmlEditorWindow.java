package com.daltalin.editor.markup;

import android.net.Uri;

import com.daltalin.editor.EditorView;
import com.evretor.ide.java.R;

import unnamed.AppId;
import unnamed.HtmlSyntax;
import unnamed.PreferenceSetting;

/**
 * This window is only offered in the apps whose ids are listed here.
 */
@AppId(id = {"com.evretor.ide","com.daltalin.ide", "com.evretor.ide.java", "com.evretor.editor", "com.evretor.editor.html", "com.evretor.ide.web"})
public final class XmlEditorWindow extends MarkupEditorWindow {
    public static final long serialVersionUID = 0L;
    
    public XmlEditorWindow(Uri uri) {
        super(uri);
    }
    @Override
    public void initSyntaxHighlighting() {
        // the mask marks which of the passed arguments are left at their defaults
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.elements(), getColor(R.attr.elementColor), true,false,false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.attributes(), getColor(R.attr.attributeColor), true, false, false, 0, 56, null);
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.attributeValues(), getColor(R.attr.valueColor), true, false, false, 0, 56, null);
        // The comment rule passes false in the first flag and sets the third, as in the HTML
        // window.
        EditorView.addHighlight$default(getEditorView(), HtmlSyntax.rules.comments(), getColor(R.attr.commentColor), false, false, true,0, 44, null);
    }
    
    // The indentation size defaults to 4 and is kept under the Xml path, apart from the HTML
    // setting.
    @PreferenceSetting(path = "Editor.Xml", defaultInteger = 4)
    public final void Indentation(int indentSize) {
        setIndentation(indentSize);
    }
    
}
