/*
 * A contract for supplying a dark and a light SyntaxTheme, with AllLanguages.instance as the
 * default.
 */
package syntax.theme;

public interface ThemePair {
    AllLanguages DEFAULT_THEMES = AllLanguages.instance;

    SyntaxTheme darkTheme();

    SyntaxTheme lightTheme();
}
