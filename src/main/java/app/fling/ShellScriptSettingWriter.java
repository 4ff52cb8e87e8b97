package app.fling;

import android.content.SharedPreferences;
import app.editor.LanguageSupport;
import archive.ArchiveSearch;

/**
 * Stores one switch of the shell script settings: kind 1 is indenting with tabs, 2 deleting a
 * whole indent, any other syntax highlighting.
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
        boolean on = (Boolean) value;
        String key = this.kind == 1 ? "com.daltalin.lang.shellscript.pref.use_tabs_for_indenting"
                : this.kind == 2 ? "com.daltalin.lang.shellscript.pref.auto_delete_indent"
                : "com.daltalin.lang.shellscript.pref.syntax_highlighting";
        SharedPreferences preferences = ArchiveSearch.getPreferences(this.owner.context);
        preferences.edit().putBoolean(key, on).apply();
        return R6.j_2.a;
    }
}
