package app.code.indent;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose behaviour is chosen by kind; target must fit that kind or the cast fails.
 */
public final class FunctionComparator implements Comparator {
    public final int kind;

    public final Object target;

    public FunctionComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 compares through a two-argument function, any other kind through a map
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                f7.e_2 function = (f7.e_2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's result must be a Number; its int value is the comparison.
                return ((Number) function.h(first, second)).intValue();
            default:
                // Descending by the map's Integer values (commons-compress BandSet's population-codec order).
                Map map = (Map) this.target;
                return ((Integer) map.get(second)).compareTo((Integer) map.get(first));
        }
    }
}
