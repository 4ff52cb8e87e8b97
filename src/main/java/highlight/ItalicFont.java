package highlight;

/**
 * The italic font style of a token style (TextStyleSpec.getFontStyle()).
 */
public final class ItalicFont {
    public static final ItalicFont INSTANCE = new ItalicFont();

    private ItalicFont() {
    }

    @Override
    public String toString() {
        return "ItalicFont";
    }
}
