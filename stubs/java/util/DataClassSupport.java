// Stand-in for the steps of Kotlin data-class hashCode/toString that R8 outlined, under the name the decompiled code uses.
package util;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** One hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Last toString step: appends the value and the closing char, and gives the text. */
    public static String closeWith(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
