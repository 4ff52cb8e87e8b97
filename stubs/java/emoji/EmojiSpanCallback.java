// Stand-in for a class of androidx.emoji2 (an AAR, not served) under the name the decompiled code uses: EmojiProcessor.EmojiProcessCallback.
package emoji;

public interface EmojiSpanCallback {
    Object getSpannedText();

    boolean applySpan(CharSequence sequence, int start, int end, EmojiGlyph glyph);
}
