// Stand-in for the string concatenation the compiler outlined (a StringBuilder append chain) under the name
// the decompiled code uses.
package runtime;

public final class Messages {
    private Messages() {
    }

    /** prefix + value + suffix */
    public static String describe(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
