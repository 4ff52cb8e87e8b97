// Stand-in for androidx.emoji2.text.EmojiCompat (an AAR, not served) under the name the decompiled code uses.
// No emoji font is loaded here: the load state is failed (2), and a callback registered is told so at once.
package app.emojicompat;

public final class EmojiLoader {
    public static final int LOAD_STATE_FAILED = 2;
    private static final EmojiLoader INSTANCE = new EmojiLoader();

    private EmojiLoader() {}

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int loadState() {
        return LOAD_STATE_FAILED;
    }

    public void registerInitCallback(InitCallback callback) {
        callback.onFailed(null);
    }

    /** EmojiCompat.InitCallback. */
    public abstract static class InitCallback {
        public void onInitialized() {}

        public void onFailed(Throwable throwable) {}
    }
}
