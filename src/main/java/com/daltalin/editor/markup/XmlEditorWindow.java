package com.daltalin.editor.markup;

import com.evretor.app.util.Build;
import com.evretor.editor.markup.MarkupEditorWindow;
import com.evretor.settings.Setting;

/**
 * This window is only offered in the apps whose ids are listed here.
 */
@Build(packages = {"com.evretor.ide","com.daltalin.ide", "com.evretor.ide.java", "com.evretor.editor", "com.evretor.editor.html", "com.evretor.ide.web"})
public final class XmlEditorWindow extends MarkupEditorWindow {
    public static final long serialVersionUID = 0L;
    
    // The element, attribute, value and comment highlights are MarkupEditorWindow's colour
    // settings, which it registers itself; there is no separate highlighting step to override.
    
    // The indentation size defaults to 4 and is kept under the Xml path, apart from the HTML
    // setting.
    @Setting(category = "Editor.Xml", intValue = 4)
    public final void Indentation(int indentSize) {
        setIndentation(indentSize);
    }
    
}
