package highlight;

/**
 * The semi-bold font style of a token style (TextStyleSpec.getFontStyle()).
 */
public final class SemiBoldFont {
    public static final SemiBoldFont INSTANCE = new SemiBoldFont();

    private SemiBoldFont() {
    }

    @Override
    public String toString() {
        return "SemiBoldFont";
    }
}
