package highlight;

/**
 * A token style as the TextMate theme builder reads it (app.holder2.TaggedPair.addStyle): a font style
 * (NormalFont, ItalicFont, BoldFont, SemiBoldFont or ExtraBoldFont; null for regular), foreground and
 * background as packed colours with Long.MAX_VALUE meaning not set, underline and strikethrough.
 */
public interface TextStyleSpec {

    Object getFontStyle();

    long getForeground();

    long getBackground();

    boolean getUnderline();

    boolean getStrikethrough();
}
