package app.ui;

/**
 * Placement of the groups below the main group (terminal, console): the second slot of a layout,
 * under the main group when panes are stacked.
 */
public final class ListType extends ItemProvider {
    public static final ListType INSTANCE = new ListType();

    private ListType() {
    }
}
