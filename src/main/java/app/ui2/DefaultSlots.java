package app.ui2;

/**
 * Default slot contents of the list-item composables.
 */
public final class DefaultSlots {
    /** The trailing slot of a list item when none is given: no content. */
    public static final functions.Function2 trailing = (f7.e_2) (composer, changed) -> kotlin.Unit.INSTANCE;

    private DefaultSlots() {
    }
}
