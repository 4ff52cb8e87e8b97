/*
 * Replays one of two dialog calls from stored arguments, and kind selects which one. Each
 * constructor fixes kind by its parameter order: the action-first constructor sets 0, which leads
 * to FailureDialogKt.Overlay. The boolean-first constructor sets 1, which leads to B_2.v. Both
 * branches pass the same argument list, starting with the adjusted flags word and the R.q_2 value
 * from h's first argument.
 */
package app.ui2;

import app.widgets.FailureDialogKt;

public final class DialogContent2 implements f7.e_2 {
    /**
     * Set only by the constructors, so 0 and 1 are the only values; h's default branch handles 1.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final e0.p_2 colors;
    public final int flags;
    public final f7.f content;
    public final boolean enabled;

    public DialogContent2(kotlin.jvm.functions.Function0 function0, e0.p_2 consoleMessageHolder, boolean enabled, Z.a_2 content, int i) {
        this.kind = 0;
        this.content = content;
        this.action = function0;
        this.colors = consoleMessageHolder;
        this.enabled = enabled;
        this.flags = i;
    }

    /**
     * Takes the same five values as the first constructor in a different order, and only kind
     * tells the two apart later.
     */
    public DialogContent2(boolean z, kotlin.jvm.functions.Function0 function0, e0.p_2 consoleMessageHolder, Z.a_2 content, int i) {
        this.kind = 1;
        this.enabled = z;
        this.action = function0;
        this.colors = consoleMessageHolder;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object h(Object optionsOffset, Object totalSpace) {
        int helperText = this.kind;
        R.q_2 totalSpace2 = (R.q_2) optionsOffset;
        ((Integer) totalSpace).getClass();
        kotlin.jvm.functions.Function0 helperText2 = this.action;
        int selectedColor = this.flags;
        f7.f content = this.content;
        // Both branches null-check the same action and content fields; only the field names in the
        // failure messages differ.
        switch (helperText) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helperText2, "$action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                // Forces bit 0 of the flags word on before R.r_2.W, so flags 4 is passed as 5.
                int lineTopMargin = R.r_2.W(selectedColor | 1);
                boolean z = this.enabled;
                FailureDialogKt.Overlay(lineTopMargin, totalSpace2, (Z.a_2) content, this.colors, helperText2, z);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helperText2, "$onDismissRequest");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                com.google.android.gms.internal.play_billing.B_2.v(R.r_2.W(selectedColor | 1), totalSpace2, (Z.a_2) content, this.colors, helperText2, this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
