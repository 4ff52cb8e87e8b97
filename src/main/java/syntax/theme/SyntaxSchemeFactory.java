/*
 * Maps an integer id to prebuilt SyntaxTheme instances for the ThemePair interface. Language
 * classes such as BrainfuckSyntax (id 0) and KotlinSyntax (id 10) each hold a shared factory with
 * their own id. darkTheme and lightTheme switch on that id to return a static field of the
 * matching class. Ids outside 0 to 15 are not rejected; both methods fall back to XmlColors
 * schemes.
 */
package syntax.theme;

public final class SyntaxSchemeFactory implements ThemePair {
    /**
     * Fixed at construction; any int is accepted, and unmatched values select the XmlColors
     * fallback.
     */
    public final int id;

    public SyntaxSchemeFactory(int id_) {
        id = id_;
    }

    /**
     * Returns a static instance, so repeated calls give the same object, and the first call for an
     * id may trigger that class's static initialisation. For example, id 16 or -1 hits the default
     * and yields XmlColors.lightScheme.
     */
    @Override
    public final SyntaxTheme darkTheme() {
        switch (id) {
            case 0:
                return BrainfuckSyntax.lightScheme;
            case 1:
                return SyntaxColors.LIGHT;
            case 2:
                return CssTheme.lightTheme;
            case 3:
                return CSharpTheme.LIGHT;
            case 4:
                return CppTheme.LIGHT;
            case 5:
                return GeneralColors.darkTheme;
            case 6:
                return GroovyTheme.lightTheme;
            case 7:
                return HtmlColorScheme.LIGHT;
            case 8:
                return JavaTheme.LIGHT;
            case 9:
                return JavaScriptTheme.lightTheme;
            case 10:
                return KotlinSyntax.lightScheme;
            case 11:
                return LanguageDefaults.LIGHT;
            case 12:
                return LuaColorScheme.LIGHT;
            case 13:
                return PhpTheme.lightTheme;
            case 14:
                return PythonSyntax.LIGHT_THEME;
            case 15:
                return ShellScriptTheme.lightTheme;
            default:
                return XmlColors.lightScheme;
        }
    }

    /**
     * Uses the same ids as darkTheme but has no default label. An unmatched id leaves the switch
     * and reaches the final return, so id 42 gives XmlColors.darkScheme.
     */
    @Override
    public final SyntaxTheme lightTheme() {
        switch (id) {
            case 0:
                return BrainfuckSyntax.darkScheme;
            case 1:
                return SyntaxColors.DARK;
            case 2:
                return CssTheme.darkTheme;
            case 3:
                return CSharpTheme.DARK;
            case 4:
                return CppTheme.DARK;
            case 5:
                return GeneralColors.lightTheme;
            case 6:
                return GroovyTheme.darkTheme;
            case 7:
                return HtmlColorScheme.DARK;
            case 8:
                return JavaTheme.DARK;
            case 9:
                return JavaScriptTheme.darkTheme;
            case 10:
                return KotlinSyntax.darkScheme;
            case 11:
                return LanguageDefaults.DARK;
            case 12:
                return LuaColorScheme.DARK;
            case 13:
                return PhpTheme.darkTheme;
            case 14:
                return PythonSyntax.DARK_THEME;
            case 15:
                return ShellScriptTheme.darkTheme;
        }
        return XmlColors.darkScheme;
    }
}
