// Stand-in for androidx.compose.ui.text.font.FontStyle's value-class helpers under the name the decompiled
// code uses (Compose for Android is not served): a font style is an int, 0 Normal and 1 Italic.
package fonts.resolve;

public final class Strings {
    private Strings() {
    }

    /** FontStyle.equals-impl0 */
    public static boolean matches(int style, int other) {
        return style == other;
    }
}
