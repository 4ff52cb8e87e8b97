/*
 * Pairs a view with a map of captured values. Equality uses view identity plus map contents;
 * targetIds takes no part in equals or hashCode.
 */
package text.spans;

import android.view.View;

import compose.TextFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {

    public final View view;

    public final HashMap<String, Object> values = new HashMap<>();

    public final ArrayList<Object> targetIds = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            final TransitionValues that = (TransitionValues) other;
            return this.view == that.view && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        int result = 31 * view.hashCode();
        return values.hashCode() + result;
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue = TextFormatter.format(returnValue + "    view = " + view + "\n", "    values:");
        for (final String key : values.keySet()) {
            returnValue = returnValue + "    " + key + ": " + values.get(key) + "\n";
        }
        return returnValue;
    }
}
