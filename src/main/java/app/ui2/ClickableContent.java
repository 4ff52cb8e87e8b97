/*
 * Replays one FailureDialogKt.FailureDialog call from stored arguments. The constructor keeps
 * every argument except the R.q_2 value, and h supplies that value from its first argument. Before
 * the call, h checks that content and onClick are non-null and turns the stored flags word into
 * the changed-flags argument.
 */
package app.ui2;

import app.widgets.FailureDialogKt;

public final class ClickableContent implements f7.e_2 {
    public final f7.e_2 content;
    public final int flags;
    public final A.m_2 shape;
    public final float width;
    public final kotlin.jvm.functions.Function0 trailing;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final kotlin.jvm.functions.Function0 leading;
    public final int extraFlags;

    /**
     * Parameter order differs from field order: function0 becomes leading, function02 becomes
     * trailing and function03 becomes onClick, and i and i2 fill flags and extraFlags.
     */
    public ClickableContent(Z.a_2 function2, String str, float width, A.m_2 shape, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i, int i2) {
        this.content = function2;
        this.text = str;
        this.width = width;
        this.shape = shape;
        this.leading = function0;
        this.trailing = function02;
        this.onClick = function03;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object h(Object optionsOffset, Object totalSpace) {
        // The second argument must be an Integer, and its value is ignored; a null makes getClass
        // throw NullPointerException, and a non-Integer makes the cast throw ClassCastException.
        R.q_2 helperText = (R.q_2) optionsOffset;
        ((Integer) totalSpace).getClass();
        f7.e_2 content = this.content;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$onClick");
        // Only bit 0 of flags is forced on before R.r_2.W; for example, flags 6 is passed as 7,
        // while extraFlags goes through unchanged.
        int iChangedFlags = R.r_2.W(this.flags | 1);
        int i = this.extraFlags;
        FailureDialogKt.FailureDialog((Z.a_2) content, this.text, this.width, this.shape, this.leading, this.trailing, function0, helperText, iChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
