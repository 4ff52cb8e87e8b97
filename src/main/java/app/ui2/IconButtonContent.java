/*
 * Stores the arguments for FailureDialogKt.VectorIconButton and forwards them, with the given
 * composer, each time h is called, returning Unit. The constructor's interactionSource argument is
 * kept in the colors field and passed third, between contentDescription and onPress.
 */
package app.ui2;

import app.dialogs.FailureDialogKt;

public final class IconButtonContent implements f7.e_2 {
    public final o0.f imageVector;
    public final String contentDescription;
    public final A.m_2 colors;
    public final kotlin.jvm.functions.Function0 onPress;
    public final kotlin.jvm.functions.Function0 onRelease;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public IconButtonContent(o0.f imageVector, String contentDescription, A.m_2 interactionSource,
                             kotlin.jvm.functions.Function0 onPress, kotlin.jvm.functions.Function0 onRelease, kotlin.jvm.functions.Function0 onClick,
                             int changed, int defaultFlags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.colors = interactionSource;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        o0.f imageVector = this.imageVector;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        String contentDescription = this.contentDescription;
        A.m_2 colors = this.colors;
        kotlin.jvm.functions.Function0 onPress = this.onPress;
        kotlin.jvm.functions.Function0 onRelease = this.onRelease;
        kotlin.jvm.functions.Function0 onClick = this.onClick;

        // Only imageVector and onClick are checked. contentDescription, colors, onPress and
        // onRelease reach VectorIconButton unchecked, so null is accepted here for them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageVector, "$imageVector");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // Arguments go out in constructor order, with the composer inserted before the flags.
        // changed gets bit 0 set through changed | 1, so 2 becomes 3, and defaultFlags passes
        // unchanged.
        FailureDialogKt.VectorIconButton(imageVector, contentDescription, colors, onPress, onRelease, onClick, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
