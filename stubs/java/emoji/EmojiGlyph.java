// Stand-in for a class of androidx.emoji2 (an AAR, not served) under the name the decompiled code uses: TypefaceEmojiRasterizer (cacheFlags: bit 4 = the system draws this emoji itself).
package emoji;

public class EmojiGlyph {
    public int cacheFlags;
}
