/*
 * Replays one FailureDialogKt.ImageVectorIcon call from stored arguments. h supplies the R.q_2
 * value from its first argument and null-checks imageVector and content. It forces bit 0 of
 * changed on before R.r_2.W, so changed 2 is passed as 3, and it passes changedMask unchanged.
 */
package app.ui2;

import app.widgets.FailureDialogKt;

public final class ImageVectorIcon implements f7.e_2 {
    public final o0.f icon;
    public final int changed;
    public final int changedMask;
    public final f7.f content;
    public final float width;
    public final String text;

    public ImageVectorIcon(o0.f imageVector, String str, float width, Z.a_2 content, int i, int i2) {
        this.icon = imageVector;
        this.text = str;
        this.width = width;
        this.content = content;
        this.changed = i;
        this.changedMask = i2;
    }

    @Override
    public final Object h(Object optionsOffset, Object totalSpace) {
        // The second argument must be a non-null Integer, or the cast or getClass throws, and its
        // value is not used.
        R.q_2 helperText = (R.q_2) optionsOffset;
        ((Integer) totalSpace).getClass();
        o0.f imageVector = this.icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageVector, "$imageVector");
        f7.f content = this.content;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        int iChangedFlags = R.r_2.W(this.changed | 1);
        int i = this.changedMask;
        FailureDialogKt.ImageVectorIcon(imageVector, this.text, this.width, (Z.a_2) content, helperText, iChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
