package app.compare;

import java.util.Comparator;

/**
 * Comparators of several callers in one class; kind selects the body.
 * Kind 9 orders the toolbar-action spans of a selection (CursorDrawer's popup). Their class is no longer in
 * the program, so each item is first cast to it (only null passes, see app.casts.Casts) and two nulls are
 * equal.
 */
public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind != 9) {
            throw new IllegalStateException("PriorityComparator kind " + this.kind + " is not rebuilt");
        }
        app.casts.Casts.verify(first);
        app.casts.Casts.verify(second);
        return 0;
    }
}
