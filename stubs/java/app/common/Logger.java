// Stand-in for androidx.work.Logger's tagWithPrefix (WorkManager, not served as a jar) under the name the decompiled
// code uses; the logger itself is shared.LoggerHolder's. Tags keep to Android's 23 characters.
package app.common;

public final class Logger {
    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        String full = PREFIX + tag;
        return full.length() > MAX_TAG_LENGTH ? full.substring(0, MAX_TAG_LENGTH) : full;
    }
}
