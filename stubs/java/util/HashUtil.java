// Stand-in for data-class hashCode/toString steps that R8 outlined, under the name the decompiled code uses.
// A hash step folds one field in: (hash + hashCode of the field, 0 for null) * multiplier; the outlines take
// their arguments in either order.
package util;

public final class HashUtil {
    private HashUtil() {
    }

    private static int step(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return step(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return step(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /** Appends the last value and the closing char, and gives the text. */
    public static String appendAndToString(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendList(StringBuilder builder, Object list, char close) {
        return builder.append(list).append(close).toString();
    }

    /** RowScope.weight(modifier, 1f), which R8 outlined here too. */
    public static e0.p_2 weight(B.b0_2 scope, e0.p_2 modifier) {
        return shared.Helpers.weight(scope, modifier);
    }
}
