package highlight;

/**
 * The extra-bold font style of a token style (TextStyleSpec.getFontStyle()).
 */
public final class ExtraBoldFont {
    public static final ExtraBoldFont INSTANCE = new ExtraBoldFont();

    private ExtraBoldFont() {
    }

    @Override
    public String toString() {
        return "ExtraBoldFont";
    }
}
