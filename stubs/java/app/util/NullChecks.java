// Stand-in for androidx.core.util.Preconditions.checkNotNull under the name the decompiled code uses.
package app.util;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
