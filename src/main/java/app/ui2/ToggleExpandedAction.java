/*
 * Click handler that passes the negation of the captured expanded flag to a Function1 callback.
 * Both variant branches do the same thing and differ only in the name used in the null-check
 * message.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;

public final class ToggleExpandedAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final boolean expanded;

    public ToggleExpandedAction(Function1 function1, boolean z, int i) {
        this.variant = i;
        this.callback = function1;
        this.expanded = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                // Example: expanded true sends false. The flag is fixed per instance, so repeated
                // clicks send the same value until a new action is built.
                function1.invoke(Boolean.valueOf(!this.expanded));
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                Intrinsics.checkNotNullParameter(function12, "$onExpanded");
                function12.invoke(Boolean.valueOf(!this.expanded));
                return Unit.INSTANCE;
        }
    }
}
