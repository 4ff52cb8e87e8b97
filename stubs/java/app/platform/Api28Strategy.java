// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig's helper for API 28 and up (emoji2 is an AAR,
// not served) under the name the decompiled code uses; the int is the merged class's kind.
package app.platform;

public final class Api28Strategy {
    public final int kind;

    public Api28Strategy(int kind) {
        this.kind = kind;
    }
}
