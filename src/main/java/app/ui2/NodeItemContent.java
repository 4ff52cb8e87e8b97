/*
 * Holds one of three deferred calls, and kind selects which one. Kind 0 replays B_2.y for a
 * NodeTree node, and kind 1 replays FileFilters.Category. Kind 2 is a two-Integer callback that
 * edits an EditableText. The shared fields change role by kind, so each constructor's assignments
 * decide which field h treats as the flags word.
 */
package app.ui2;

import app.text.EditableText;
import app.tree.FileFilters;

public final class NodeItemContent implements f7.e_2 {
    public final int kind;
    public final Object receiver;
    public final int param;
    public final Object payload;
    public final Object target;
    public final int mask;

    /**
     * For kind 0, param is the flags word that gets bit 0 forced on, and mask goes through as is.
     */
    public NodeItemContent(NodeTree receiver, MenuEntry helperText, f7.f content, int selectedColor, int textSelectedColor) {
        this.kind = 0;
        this.receiver = receiver;
        this.target = helperText;
        this.payload = content;
        this.param = selectedColor;
        this.mask = textSelectedColor;
    }

    /**
     * Kind 1 swaps the roles: mask gets bit 0 forced on, and param is passed unchanged as
     * Category's third argument.
     */
    public NodeItemContent(CategoryTree receiver, String str, int i, Z.a_2 content, int textSelectedColor) {
        this.kind = 1;
        this.receiver = receiver;
        this.target = str;
        this.param = i;
        this.payload = content;
        this.mask = textSelectedColor;
    }

    /**
     * For kind 2, payload is fixed at construction rather than taken from a caller, and param and
     * mask are forwarded to replaceRange.
     */
    public NodeItemContent(g7.s_2 flagHolder, EditableText editableText, int i, int textSelectedColor) {
        this.kind = 2;
        this.receiver = flagHolder;
        this.target = editableText;
        this.payload = "";
        this.param = i;
        this.mask = textSelectedColor;
    }

    @Override
    public final Object h(Object optionsOffset, Object totalSpace) {
        switch (this.kind) {
            case 0:
                R.q_2 $this$Node = (R.q_2) optionsOffset;
                ((Integer) totalSpace).intValue();
                NodeTree this_Node = (NodeTree) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_Node, "$this_Node");
                MenuEntry node = (MenuEntry) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "$node");
                int iChangedFlags = R.r_2.W(this.param | 1);
                com.google.android.gms.internal.play_billing.B_2.y(this_Node, node, (f7.f) this.payload, $this$Node, iChangedFlags, this.mask);
                return kotlin.Unit.INSTANCE;
            case 1:
                R.q_2 $this$Category = (R.q_2) optionsOffset;
                ((Integer) totalSpace).getClass();
                CategoryTree this_Category = (CategoryTree) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_Category, "$this_Category");
                String name = (String) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "$name");
                f7.f content = (f7.f) this.payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
                int iChangedFlags2 = R.r_2.W(this.mask | 1);
                FileFilters.Category(this_Category, name, this.param, (Z.a_2) content, $this$Category, iChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                // Unlike kinds 0 and 1, both arguments here are Integers and are used as the two
                // range bounds.
                int helperText = ((Integer) optionsOffset).intValue();
                int selectedColor = ((Integer) totalSpace).intValue();
                g7.s_2 first = (g7.s_2) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "$firstCall");
                EditableText editable = (EditableText) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "$editable");
                CharSequence value = (CharSequence) this.payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$text");
                // The holder's f flag makes only the first call replace; replaceRange runs, then f
                // is cleared, so later calls on the same holder just delete. For example, h(2, 5)
                // twice replaces 2..5 and then deletes 2..5.
                if (first.f) {
                    editable.replaceRange(helperText, selectedColor, value, this.param, this.mask);
                    first.f = false;
                } else {
                    editable.deleteRange(helperText, selectedColor);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
