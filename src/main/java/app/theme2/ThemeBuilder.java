package app.theme2;

import app.holder2.TaggedPair;
import app.text.paint.Color2;
import syntax.theme.GeneralColors;
import syntax.theme.SyntaxTheme;
import syntax.theme.TextStyle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a built-in colour scheme (the general editor colours plus one syntax theme per language)
 * into the code palette the editor draws with. Each language theme adds its token styles under its
 * grammar's root scope (TaggedPair.addStyle prefixes the scope), the general colours give the
 * editor's foreground, background and line numbers.
 */
public final class ThemeBuilder {
    private ThemeBuilder() {
    }

    public static VSCodeTheme build(GeneralColors general, List themes) {
        TaggedPair holder = new TaggedPair(0);
        ArrayList rules = new ArrayList();
        holder.secondary = rules;
        holder.primary = general.getName();
        general.apply(holder);
        for (Object item : themes) {
            SyntaxTheme theme = (SyntaxTheme) item;
            holder.primary = theme.getName();
            theme.apply(holder);
        }
        Map colors = new LinkedHashMap();
        TextStyle text = general.text.defaultText;
        putColor(colors, "editor.foreground", text.foreground);
        putColor(colors, "editor.background", text.background);
        putColor(colors, "editorLineNumber.foreground", general.editor.lineNumber.foreground);
        return new VSCodeTheme(null, null, colors, rules, false, new LinkedHashMap());
    }

    // 0 is "not set" in the built-in schemes.
    private static void putColor(Map colors, String key, long color) {
        if (color != 0L) {
            colors.put(key, new Color2(Color2.fromUnsignedLong(color)));
        }
    }
}
