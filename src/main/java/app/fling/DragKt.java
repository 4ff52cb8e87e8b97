package app.fling;

import androidx.compose.runtime.Composer;

/**
 * The shell script language settings as the settings screen shows them, read inside a composition
 * from the app's preferences (written by ShellScriptSettingWriter).
 */
public final class DragKt {
    private DragKt() {
    }

    /** The indent width, 2 until set. */
    public static int getIndentSize(Composer composer) {
        composer.V(1893321716);
        int indent = ((Number) state.ModeSupport.intPreference(state.ModeSupport.getPreferences(composer), "com.daltalin.lang.shellscript.pref.indent", 2, composer).getValue()).intValue();
        composer.t(false);
        return indent;
    }

    /** Indenting with tabs, off until set. */
    public static boolean getUseTabsForIndenting(Composer composer) {
        return read(composer, 1893333795, "com.daltalin.lang.shellscript.pref.use_tabs_for_indenting", false);
    }

    /** Deleting a whole indent at once, on until set. */
    public static boolean getAutoDeleteIndent(Composer composer) {
        return read(composer, 1893344501, "com.daltalin.lang.shellscript.pref.auto_delete_indent", true);
    }

    /** Syntax highlighting, on until set. */
    public static boolean isSyntaxHighlighting(Composer composer) {
        return read(composer, 1893352575, "com.daltalin.lang.shellscript.pref.syntax_highlighting", true);
    }

    private static boolean read(Composer composer, int key, String name, boolean defaultValue) {
        composer.V(key);
        boolean value = (Boolean) R.m_2.o(composer, name, defaultValue, composer);
        composer.t(false);
        return value;
    }
}
