package com.daltalin.editor.markup;

import com.evretor.app.util.Build;
import com.evretor.editor.markup.MarkupEditorWindow;
import com.evretor.htmlviewer.HtmlWindow;
import com.evretor.settings.Setting;

import kotlin.text.StringsKt;

/**
 * This window is only offered in the apps whose ids are listed here.
 */
@Build(packages = {"com.evretor.ide","com.daltalin.ide", "com.evretor.editor", "com.evretor.editor.html", "com.evretor.ide.web"})
public final class HtmlEditorWindow extends MarkupEditorWindow {
    public static final long serialVersionUID = 3L;
    
    // The later version's HtmlAutoCompletionEngine is left with its lang/html code (out of the
    // build): the oldest version's editor has no HTML completion.
    
    public boolean isRunnable() {
        return true;
    }
    
    // The element, attribute, value and comment highlights are MarkupEditorWindow's colour
    // settings. The later version's rules for CSS, JavaScript and PHP inside their delimiters
    // (<style>, <script>, <?php) need its delimited highlights, which this editor's highlighter
    // does not have; they stay out with that version's text engine.
    
    // Runs as MarkupEditorWindow's View action does: the oldest version's markup window is no
    // CodeEditorWindow, so nothing overrides here.
    public boolean run() {
        // The browser is created once and then reused. An existing browser that is not restored is
        // restored instead of rebuilt.
        if (getBrowser() == null) {
            this.setBrowser(new HtmlWindow());
            assert getBrowser() != null;
            getBrowser().init(getAppContext());
            assert getBrowser() != null;
            getBrowser().setEditor(this);
        } else if (!getBrowser().isRestored())
            getBrowser().restore(getAppContext());
        
        assert getBrowser() != null;
        // The browser takes this editor's place in the window manager.
        getWindowManager().replaceWindow(this, getBrowser(), true);
        
        // With unsaved edits, the browser shows the editor's text, using the file's uri as its
        // address, and its title gets a leading '*'.
        if (isModified()) {
            assert getBrowser() != null;
            // This check keeps repeated runs from stacking a second '*'.
            if (!StringsKt.startsWith(getBrowser().getTitle(), '*', false)) {
                getBrowser().setTitle('*' + getBrowser().getTitle());
            }
            
            assert getBrowser() != null;
            getBrowser().loadText(getText().toString(), getUri().toString());
        } else {
            assert getBrowser() != null;
            if (StringsKt.startsWith(getBrowser().getTitle(), '*', false)) {
                getBrowser().setTitle(StringsKt.removePrefix(getBrowser().getTitle(), (CharSequence) "*"));
            }
            assert getBrowser() != null;
            getBrowser().loadUrl(getUri().toString());
        }
        
        return true;
    }
    
    @Setting(category = "Editor.Html", intValue = 4)
    public final void Indentation(int indentSize) {
        setIndentation(indentSize);
    }
}
