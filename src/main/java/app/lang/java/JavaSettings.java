package app.lang.java;

import androidx.compose.runtime.Composer;

/**
 * The Java language settings as the settings screen shows them, read inside a composition from
 * the app's preferences (written by app.quaderen.PreferenceWriter).
 */
public final class JavaSettings {
    private JavaSettings() {
    }

    /** The indent width, 4 until set. */
    public static int getIndentSize(Composer composer) {
        composer.V(-1210437251);
        int indent = ((Number) state.ModeSupport.intPreference(state.ModeSupport.getPreferences(composer), "com.daltalin.lang.java.pref.indent", 4, composer).getValue()).intValue();
        composer.t(false);
        return indent;
    }

    /** Indenting with tabs, off until set. */
    public static boolean getUseTabsForIndenting(Composer composer) {
        return read(composer, -1210425172, "com.daltalin.lang.java.pref.use_tabs_for_indenting", false);
    }

    /** Deleting a whole indent at once, on until set. */
    public static boolean getAutoDeleteIndent(Composer composer) {
        return read(composer, -1210414466, "com.daltalin.lang.java.pref.auto_delete_indent", true);
    }

    /** Syntax highlighting, on until set. */
    public static boolean isSyntaxHighlighting(Composer composer) {
        return read(composer, -1210406392, "com.daltalin.lang.java.pref.syntax_highlighting", true);
    }

    /** Auto completion, on until set. */
    public static boolean isAutoCompletion(Composer composer) {
        return read(composer, -1210398154, "com.daltalin.lang.java.pref.auto_completion", true);
    }

    private static boolean read(Composer composer, int key, String name, boolean defaultValue) {
        composer.V(key);
        boolean value = (Boolean) R.m_2.o(composer, name, defaultValue, composer);
        composer.t(false);
        return value;
    }
}
