package app.fling;

import android.content.SharedPreferences;
import app.editor.LanguageSupport;
import archive.ArchiveSearch;

/**
 * Stores one setting of the shell script settings: kind 0 is the indent size (typed text; a text
 * that is no number shows a toast and stores nothing), 1 indenting with tabs, 2 deleting a whole
 * indent, any other syntax highlighting.
 */
public final class ShellScriptSettingWriter implements f7.c_2 {
    public final LanguageSupport owner;
    public final int kind;

    public ShellScriptSettingWriter(LanguageSupport owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        if (this.kind == 0) {
            Integer indent = kotlin.text.StringsKt.toIntOrNull((String) value);
            if (indent == null) {
                app.files.AppUtils.showToastResId(this.owner.context, 2131886341);
                return false;
            }
            ArchiveSearch.getPreferences(this.owner.context).edit().putInt("com.daltalin.lang.shellscript.pref.indent", indent).apply();
            return true;
        }
        boolean on = (Boolean) value;
        String key = this.kind == 1 ? "com.daltalin.lang.shellscript.pref.use_tabs_for_indenting"
                : this.kind == 2 ? "com.daltalin.lang.shellscript.pref.auto_delete_indent"
                : "com.daltalin.lang.shellscript.pref.syntax_highlighting";
        SharedPreferences preferences = ArchiveSearch.getPreferences(this.owner.context);
        preferences.edit().putBoolean(key, on).apply();
        return kotlin.Unit.INSTANCE;
    }
}
