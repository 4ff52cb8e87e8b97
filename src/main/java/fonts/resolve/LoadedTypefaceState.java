/*
 * Holds a loaded value together with a pending flag; getValue returns the value whether or not it
 * is still pending.
 */
package fonts.resolve;

import app.runtime.MapValue;

public final class LoadedTypefaceState implements MapValue {

    public final Object value;
    public final boolean pending;

    public LoadedTypefaceState(Object value, boolean pending) {
        this.value = value;
        this.pending = pending;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
