package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.Function1;
import functions.Function2;

/**
 * Kind 0 hands the first value to the block; any other kind calls the block for every value
 * from the first up to, but not including, the second.
 */
public final class IntRangeAction implements Function2 {
    public final Function1 block;
    public final int kind;

    public IntRangeAction(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Function1 function1 = this.block;
        switch (kind) {
            case 0:
                int start = ((Integer) first).intValue();
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(function1, "$block");
                function1.invoke(Integer.valueOf(start));
                return Unit.INSTANCE;
            default:
                int value = ((Integer) first).intValue();
                int end = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(function1, "$iterator");
                // An end at or below the start runs the block zero times; with start 2 and end 5
                // it gets 2, 3 and 4.
                for (; value < end; value++) {
                    function1.invoke(Integer.valueOf(value));
                }
                return Unit.INSTANCE;
        }
    }
}
