package highlight;

/**
 * The regular font style of a token style (TextStyleSpec.getFontStyle()).
 */
public final class NormalFont {
    public static final NormalFont INSTANCE = new NormalFont();

    private NormalFont() {
    }

    @Override
    public String toString() {
        return "NormalFont";
    }
}
