package syntax.theme;

/**
 * The same token style as TextStyle, under the name some theme files give it.
 */
public final class TextAttributes extends TextStyle {

    public TextAttributes(boolean bold, boolean italic, long foreground, long background, long effectColor, Object borderColor, int defaults) {
        super(bold, italic, foreground, background, effectColor, borderColor, defaults);
    }
}
