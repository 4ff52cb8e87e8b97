// Stand-in for the last step of Kotlin data-class toString (append the last value and ')'), outlined by the
// shrinker, under the name the decompiled code uses.
package runtime;

public final class MapValue {
    private MapValue() {
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
