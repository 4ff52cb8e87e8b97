// Stand-in for androidx.core.util.Preconditions (an AAR, not served) under the name the decompiled code uses.
package app.checks;

public final class Checks {
    private Checks() {}

    public static <T> T notNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
