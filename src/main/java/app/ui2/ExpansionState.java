/*
 * Pairs a fixed expanded flag with a list that starts empty for each new instance.
 */
package app.ui2;

import java.util.ArrayList;

public final class ExpansionState {
    public final boolean expanded;
    public final ArrayList items;

    public ExpansionState(boolean expanded) {
        this.expanded = expanded;
        this.items = new ArrayList<>();
    }
}
