/*
 * Predicate that accepts an input event only when its start and end both lie within min and max,
 * inclusive.
 */
package text.layout;

import app.text.InputEvent2;

public final class RangeFilter implements f7.c_2 {
    public final int max;
    public final int min;

    public RangeFilter(int i, int i2) {
        this.min = i;
        this.max = i2;
    }

    @Override
    public final Object l(Object obj) {
        InputEvent2 inputEvent2 = (InputEvent2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputEvent2, "it");
        boolean z = false;
        int start = inputEvent2.getStart();
        // Example with min 2 and max 5: start 3, end 5 passes; start 3, end 6 fails; start 1 fails
        // without reading the end.
        if (this.min <= start && start <= this.max) {
            int end = inputEvent2.getEnd();
            int i = this.min;
            if (i <= end && end <= this.max) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
