// Stand-in for data-class hashCode/toString steps that R8 outlined, under the name the decompiled code uses.
package common;

public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + hashCode of the value, 0 for null) * multiplier. */
    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return accumulateHash(value, hash, multiplier);
    }

    /** Appends the last value and the closing char, and gives the text. */
    public static String finishToString(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
