// Stand-in for kotlin.Pair under the name the decompiled code uses (its first and second read as fields);
// toPair gives the library's pair.
package app.lang;

public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValue && java.util.Objects.equals(first, ((KeyValue) other).first)
                && java.util.Objects.equals(second, ((KeyValue) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
