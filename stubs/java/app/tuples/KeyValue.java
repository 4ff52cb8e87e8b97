// Stand-in for kotlin.Pair under another name the decompiled code uses; app.lang.KeyValue does the work.
package app.tuples;

public final class KeyValue extends app.lang.KeyValue {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
