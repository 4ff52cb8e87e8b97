package highlight;

/**
 * The bold font style of a token style (TextStyleSpec.getFontStyle()).
 */
public final class BoldFont {
    public static final BoldFont INSTANCE = new BoldFont();

    private BoldFont() {
    }

    @Override
    public String toString() {
        return "BoldFont";
    }
}
