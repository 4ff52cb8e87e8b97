/*
 * Replays one of two calls from stored arguments, and kind selects which one. Kind 0 calls B_2.r
 * for a NodeTree group, and kind 1 calls FileFilters.Node for a CategoryTree. The lambda field
 * holds a two-argument function for kind 0 and a one-argument function for kind 1. h casts it back
 * to the matching interface.
 */
package app.ui2;

import app.tree.FileFilters;

public final class TextGroupContent implements f7.e_2 {
    public final int kind;
    public final Object receiver;
    public final int param;
    public final kotlin.Function lambda;
    public final f7.f content;
    public final int mask;
    public final String text;

    /**
     * For kind 0, mask is the flags word that gets bit 0 forced on, and param is passed unchanged
     * to B_2.r.
     */
    public TextGroupContent(NodeTree receiver, String str, f7.e_2 function2, int helperText, Z.a_2 content, int selectedColor) {
        this.kind = 0;
        this.receiver = receiver;
        this.text = str;
        this.lambda = function2;
        this.param = helperText;
        this.content = content;
        this.mask = selectedColor;
    }

    /**
     * Kind 1 swaps the roles: param gets bit 0 forced on, and mask is passed unchanged as Node's
     * last argument.
     */
    public TextGroupContent(CategoryTree receiver, String str, f7.f content, f7.c_2 function1, int helperText, int selectedColor) {
        this.kind = 1;
        this.receiver = receiver;
        this.text = str;
        this.content = content;
        this.lambda = function1;
        this.param = helperText;
        this.mask = selectedColor;
    }

    @Override
    public final Object h(Object totalSpace, Object optionsOffset) {
        switch (this.kind) {
            case 0:
                R.q_2 helperText = (R.q_2) totalSpace;
                ((Integer) optionsOffset).getClass();
                NodeTree this_Group = (NodeTree) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_Group, "$this_Group");
                String text = this.text;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                f7.f content = this.content;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                // Example: mask 8 becomes 9 before R.r_2.W.
                int iChangedFlags = R.r_2.W(this.mask | 1);
                f7.e_2 function2 = (f7.e_2) this.lambda;
                int i = this.param;
                com.google.android.gms.internal.play_billing.B_2.r(this_Group, text, function2, i, (Z.a_2) content, helperText, iChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                R.q_2 $this$Node = (R.q_2) totalSpace;
                ((Integer) optionsOffset).intValue();
                CategoryTree this_Node = (CategoryTree) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_Node, "$this_Node");
                // A kind-1 instance never holds anything but a one-argument function, since only
                // the CategoryTree constructor sets kind 1.
                f7.c_2 function1 = (f7.c_2) this.lambda;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$creator");
                int iChangedFlags2 = R.r_2.W(this.param | 1);
                FileFilters.Node(this_Node, this.text, this.content, function1, $this$Node, iChangedFlags2, this.mask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
