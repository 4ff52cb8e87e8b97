/*
 * Abstract entry type read by WindowComparator2, which uses only name() for its ordering, after
 * the theme check.
 */
package app.ui;

import app.fling.ColorPalette;
import app.theme2.VSCodeTheme;

public abstract class WindowEntry {
    public abstract long position();

    public abstract long updatedAt();

    public abstract ColorPalette shape();

    public abstract boolean isOpen();

    public abstract String label();

    public abstract long createdAt();

    public abstract String name();

    public abstract VSCodeTheme icon();
}
