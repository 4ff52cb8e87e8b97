// Stand-in for the last step of Kotlin data-class toString (append the last value and ')'), outlined by the
// shrinker, under the name the decompiled code uses.
package format;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
