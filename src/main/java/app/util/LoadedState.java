/*
 * Value type for a loaded state that wraps one result. Equality compares results with null
 * allowed, and the text form is Loaded(result=...).
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends State {

    public final Object result;

    public LoadedState(Object result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null result hashes to 0, matching equals, which treats two null results as equal.
        Object obj = this.result;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(result=" + this.result + ')';
    }
}
