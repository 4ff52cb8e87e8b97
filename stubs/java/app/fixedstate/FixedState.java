// Stand-in for Compose foundation's ImmutableBool (a State<Boolean> that never changes) under the name the
// decompiled code uses (Compose for Android is not served).
package app.fixedstate;

public final class FixedState implements app.runtime.MapValue {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
