/*
 * Holds a feature's title and its list of item strings, all looked up from Android string
 * resources when the object is built, so later reads need no Context. The single-item constructor
 * passes its one resource id through s0.c_2.I and on to the list constructor. equals, hashCode and
 * toString work only on the resolved strings.
 */
package subscription;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Feature implements Serializable {
    public final String title;
    public final List<String> items;

    /**
     * Both constructors end in the same lookup loop, because the single id is handed on as the
     * item list.
     */
    public Feature(final Context context, final int titleRes, final int item) {
        g7.j_2.f("context", context);
        this(context, titleRes, s0.c_2.I(Integer.valueOf(item)));
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feature)) {
            return false;
        }
        final Feature $this$equals = (Feature) other;
        if (!g7.j_2.a(this.title, $this$equals.title)) {
            return false;
        }
        if (!g7.j_2.a(this.items, $this$equals.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines title and then items with the factor 31, so two features with equal strings in
        // the same order get the same hash.
        int result = this.title.hashCode();
        return result * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return a2.a_2.q(new StringBuilder("Feature(title=").append(this.title).append(", items="), this.items, ')');
    }

    /**
     * Each element of items is read as a Number and looked up with getString(intValue()). An empty
     * list gives empty items. If an id has no matching resource, getString throws before either
     * field is set.
     */
    public Feature(final Context context, final int title, final List items) {
        g7.j_2.f("context", context);
        String string = context.getString(title);
        g7.j_2.e("getString(...)", string);
        final Iterable iterable = items;
        final ArrayList destination = new ArrayList(S6.s_2.I0(iterable));
        for (Number item : (Iterable<Number>) iterable) {
            destination.add(context.getString(item.intValue()));
        }
        this.title = string;
        this.items = destination;
    }
}
