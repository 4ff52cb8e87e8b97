/*
 * Orders Renderer objects by baseline, passing both getBaseline values to R4.a_2.v.
 */
package text.layout;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {
    public final int kind;

    public NodeOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both branches run the same comparison, so kind does not change the order.
        switch (this.kind) {
            case 0:
                return R4.a_2.v(((Renderer) obj).getBaseline(), ((Renderer) obj2).getBaseline());
            default:
                return R4.a_2.v(((Renderer) obj).getBaseline(), ((Renderer) obj2).getBaseline());
        }
    }
}
