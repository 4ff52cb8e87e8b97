/*
 * Finds the first ScreenBase in the list whose name equals the H field of the given entry, and
 * passes it to the onMatch callback.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ItemPicker {

    public final List items;
    public final f7.c_2 onMatch;

    public ItemPicker(List list, f7.c_2 function1) {
        this.items = list;
        this.onMatch = function1;
    }

    public final void callWithMatchingItem(W1.t_2 navBackStackEntry) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ScreenBase sc = (ScreenBase) iterator.next();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(sc.name, navBackStackEntry.H)) continue;
            this.onMatch.l(sc);
            return;
        }
        // This is reached only when nothing matches, which includes an empty list, and onMatch is
        // then never called.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
