// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping (Google's transport runtime,
// not served) under the name the decompiled code uses.
package app.codes;

import app.transport.EventPriority;

public final class PriorityCodes {
    private PriorityCodes() {
    }

    /** valueOf: 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST. */
    public static EventPriority fromValue(int value) {
        switch (value) {
            case 0:
                return EventPriority.DEFAULT;
            case 1:
                return EventPriority.VERY_LOW;
            case 2:
                return EventPriority.HIGHEST;
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
