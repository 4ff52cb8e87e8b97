/*
 * Supplies one shared Options value with no configurable state. equals accepts only the same
 * reference or another DefaultOptions, then combines ValueComparator checks on null pairs.
 * hashCode hashes a fixed array, so every instance yields the same hash.
 */
package app.auth;

import options.Options;
import util.ValueComparator;

import java.util.Arrays;

public final class DefaultOptions implements Options {
    /**
     * Assigned once in the static initializer, before any other use of the class.
     */
    public static final DefaultOptions INSTANCE;

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DefaultOptions)) {
            return false;
        }
        ((DefaultOptions)object).getClass();
        return ValueComparator.areEqual(null, null) && ValueComparator.areEqual(null, null) && ValueComparator.areEqual(null, null) && ValueComparator.areEqual(null, null) && ValueComparator.areEqual(null, null);
    }

    public final int hashCode() {
        Object[] fields = new Object[9];
        Boolean disabled = Boolean.FALSE;
        fields[0] = disabled;
        fields[1] = disabled;
        fields[2] = null;
        fields[3] = disabled;
        fields[4] = disabled;
        fields[5] = null;
        fields[6] = null;
        fields[7] = null;
        fields[8] = null;
        return Arrays.hashCode(fields);
    }

    static {
        DefaultOptions defaultOptions;
        INSTANCE = defaultOptions = new DefaultOptions();
    }
}
