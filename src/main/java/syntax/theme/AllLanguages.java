/*
 * Gathers the built-in syntax scheme factories into one shared list in a fixed order. Initialising
 * this class reads LanguageDefaults.defaultToken, which first initialises LanguageDefaults and so
 * builds its DARK and LIGHT sets.
 */
package syntax.theme;

import java.util.List;

public final class AllLanguages {
    /**
     * Singleton handle; the class keeps no instance state, so all of its content lives in the
     * static list.
     */
    public static final AllLanguages instance = new AllLanguages();

    /**
     * listOf keeps array order, so the seventeen factories appear exactly as written here. The
     * list is raw-typed, so callers cast the elements themselves.
     */
    public static final List languages =
            kotlin.collections.CollectionsKt.listOf(
                    new SyntaxSchemeFactory[] {
                        LanguageDefaults.defaultToken,
                        XmlColors.palette,
                        HtmlColorScheme.FONT_SIZE,
                        CssTheme.factory,
                        JavaScriptTheme.palette,
                        JavaTheme.STYLE_CACHE,
                        KotlinSyntax.factory,
                        CppTheme.DEFAULT_LEVEL,
                        SyntaxColors.DEFAULT_SETTINGS,
                        PythonSyntax.HASHER,
                        GroovyTheme.factory,
                        PhpTheme.maxDepth,
                        CSharpTheme.palette,
                        ShellScriptTheme.palette,
                        BrainfuckSyntax.factory,
                        GeneralColors.schemeFactory,
                        LuaColorScheme.FONT_SIZE
                    });
}
