/*
 * Click handler that either calls onClick or flips the selection through onSelected, depending on
 * the captured expanded and selected flags. The three variant branches run identical code, so
 * variant does not change the result.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;

public final class ToggleClickAction implements Function0 {
    public final int variant;
    public final Function0 onClick;
    public final boolean expanded;
    public final boolean selected;
    public final Function1 onSelected;

    /**
     * The last argument is the variant. expanded and selected are fixed at construction, so a
     * given instance always takes the same path.
     */
    public ToggleClickAction(boolean z, boolean z1, Function1 function1, Function0 function0, int i) {
        this.variant = i;
        this.expanded = z;
        this.selected = z1;
        this.onSelected = function1;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Clicks through when neither flag is set, otherwise toggles the selection
        switch (this.variant) {
            case 0: {
                Function1 function1 = this.onSelected;
                Intrinsics.checkNotNullParameter(function1, "$onSelected");
                Function0 function0 = this.onClick;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                boolean z = this.expanded;
                boolean z1 = this.selected;
                // Example: expanded false and selected false calls onClick, expanded true and
                // selected false calls onSelected(true), and selected true calls onSelected(false)
                // whatever expanded is.
                if (!z && !z1) {
                    function0.invoke();
                } else {
                    function1.invoke(Boolean.valueOf(!z1));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = this.onSelected;
                Intrinsics.checkNotNullParameter(function1, "$onSelected");
                Function0 function0 = this.onClick;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                boolean z = this.expanded;
                boolean z1 = this.selected;
                if (!z && !z1) {
                    function0.invoke();
                } else {
                    function1.invoke(Boolean.valueOf(!z1));
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.onSelected;
                Intrinsics.checkNotNullParameter(function1, "$onSelected");
                Function0 function0 = this.onClick;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                boolean z = this.expanded;
                boolean z1 = this.selected;
                if (!z && !z1) {
                    function0.invoke();
                } else {
                    function1.invoke(Boolean.valueOf(!z1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
