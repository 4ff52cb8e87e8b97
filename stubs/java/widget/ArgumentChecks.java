// Stand-in for androidx.core.util.Preconditions (checkArgument, checkArgumentNonnegative) under the name the decompiled
// code uses (androidx.core is served as an AAR only); the work is done by Guava and textview.ComposeUtils.
package widget;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** checkArgument(expression, message): IllegalArgumentException(message) unless expression holds. */
    public static void checkArgument(String message, boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }

    /** checkArgumentNonnegative(value) */
    public static int checkOffset(int value) {
        return textview.ComposeUtils.requireNonNegative(value);
    }
}
