/*
 * Immutable bundle of five list references, stored as given in constructor order.
 */
package image.pipeline;

import java.util.List;

public final class ListBundle {
    public final List first;
    public final List second;
    public final List third;
    public final List fourth;
    public final List fifth;

    public ListBundle(List l1, List l2, List l3, List l4, List l5) {
        this.first = l1;
        this.second = l2;
        this.third = l3;
        this.fourth = l4;
        this.fifth = l5;
    }
}
