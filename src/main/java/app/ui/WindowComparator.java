/*
 * Comparator whose behaviour is picked by kind, with context and sortMode holding different
 * objects for each kind. Kind 0 orders GroupState values by scroll offset from largest to
 * smallest. Any other kind orders o_2 values and places u_2 instances after the rest. It compares
 * the others either by j() or through the k_2 in context, evaluated with the EvaluationContext in
 * sortMode.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.holder2.EvaluationContext;
import comparisons.ArchiveSearch;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class WindowComparator implements Comparator {
    public final int kind;
    public final Object context;
    public final Object sortMode;

    public WindowComparator(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.context = obj;
        this.sortMode = obj2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The context group sorts last unless the sort mode is SINGLE.
                GroupState carouselwindowgroupstate = (GroupState) obj2;
                GroupState carouselwindowgroupstate2 = (GroupState) this.context;
                WindowLayout windowsortmode = (WindowLayout) this.sortMode;
                // Keys are compared second-then-first, which gives descending order: offsets 10
                // and 30 give compareValues(30, 10) > 0, so 30 comes first. The context group's
                // key is Long.MAX_VALUE, which puts it ahead of other groups.
                return ArchiveSearch.compareValues(((Intrinsics.areEqual(carouselwindowgroupstate, carouselwindowgroupstate2) && windowsortmode != WindowLayout.SINGLE) ? Long.MAX_VALUE : carouselwindowgroupstate.getScrollOffset()), (Intrinsics.areEqual((GroupState) obj, carouselwindowgroupstate2) && windowsortmode != WindowLayout.SINGLE) ? Long.MAX_VALUE : ((GroupState) obj).getScrollOffset());
            default:
                com.google.android.gms.internal.measurement.o_2 first = (com.google.android.gms.internal.measurement.o_2) obj;
                com.google.android.gms.internal.measurement.o_2 second = (com.google.android.gms.internal.measurement.o_2) obj2;
                if (first instanceof com.google.android.gms.internal.measurement.u_2) {
                    // Two u_2 values compare equal, and a u_2 on the left alone sorts after the
                    // other value.
                    return !(second instanceof com.google.android.gms.internal.measurement.u_2) ? 1 : 0;
                }
                if (second instanceof com.google.android.gms.internal.measurement.u_2) {
                    return -1;
                }
                com.google.android.gms.internal.measurement.k_2 compareFunction = (com.google.android.gms.internal.measurement.k_2) this.context;
                // Without a compare function, the order falls back to the natural ordering of j().
                if (compareFunction == null) {
                    return first.j().compareTo(second.j());
                }
                List list = Arrays.asList(new com.google.android.gms.internal.measurement.o_2[]{first, second});
                return (int) com.google.android.gms.internal.measurement.O_2.a(compareFunction.a((EvaluationContext) this.sortMode, list).f());
        }
    }
}
