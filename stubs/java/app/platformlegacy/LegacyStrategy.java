// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig's helper below API 28 (emoji2 is an AAR, not
// served) under the name the decompiled code uses; the int is the merged class's kind.
package app.platformlegacy;

public final class LegacyStrategy {
    public final int kind;

    public LegacyStrategy(int kind) {
        this.kind = kind;
    }
}
