// Stand-in for a class of androidx.emoji2 (an AAR, not served) under the name the decompiled code uses: TypefaceEmojiSpan (the span put over an emoji).
package emoji;

public class EmojiSpan {
    public final EmojiGlyph glyph;

    public EmojiSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
