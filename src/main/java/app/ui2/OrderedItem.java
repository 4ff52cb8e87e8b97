package app.ui2;

import checks.Checks;
import java.util.Comparator;
import random.RandomSource;
import regex.StringExtensions;

/**
 * Sort key for items. Each instance gets a random salt at construction, which compareTo never
 * reads.
 */
public abstract class OrderedItem implements Comparable {
    public long salt;

    public OrderedItem() {
        RandomSource.COMPANION.getClass();
        this.salt = RandomSource.DEFAULT.getImpl().nextLong();
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedItem other = (OrderedItem) obj;
        Checks.checkParameter("other", other);
        int order = getOrder();
        int order2 = other.getOrder();
        int i = 0;
        // Positive orders come first, then zero, then negative ones; ascending within a sign.
        if (order != order2) {
            if (order == 0 || order2 == 0) {
                i = -Checks.compare(order, order2);
            } else {
                int thisPositive = order > 0 ? 1 : 0;
                if (order2 > 0) {
                    i = 1;
                }
                i = thisPositive == i ? Checks.compare(order, order2) : -Checks.compare(order, order2);
            }
        }
        if (i != 0) {
            return i;
        }
        // Equal orders fall back to a collator comparison of names only when both sides are
        // CategoryNode; otherwise the secondary order decides.
        if ((this instanceof CategoryNode) && (other instanceof CategoryNode)) {
            Comparator comparator = StringExtensions.collator();
            return comparator.compare(((CategoryNode) this).name, ((CategoryNode) other).name);
        }
        return Checks.compare(getSecondaryOrder(), other.getSecondaryOrder());
    }

    public abstract int getOrder();

    public abstract int getSecondaryOrder();

    public abstract s7.a_2 getPath();
}
