/*
 * Stores a two-argument block with a start and an end, and calls the block later with both values
 * boxed as Integers, returning Unit.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function2;

public final class DeferredRangeCall implements Function0 {
    public final Function2 action;
    public final int end;
    public final int start;

    public DeferredRangeCall(Function2 action, int start, int end) {
        this.action = action;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        Function2 function2 = this.action;
        // The null check runs only when the call is invoked, since the constructor does not check,
        // so a null action fails at invoke time.
        Intrinsics.checkNotNullParameter(function2, "$block");
        function2.invoke(Integer.valueOf(this.start), Integer.valueOf(this.end));
        return Unit.INSTANCE;
    }
}
