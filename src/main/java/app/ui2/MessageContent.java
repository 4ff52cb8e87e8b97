/*
 * Replays FailureDialogKt.Message with a stored message and duration whenever h is called,
 * returning Unit.
 */
package app.ui2;

import app.dialogs.FailureDialogKt;

public final class MessageContent implements f7.e_2 {
    public final String message;
    public final long duration;
    public final int changed;

    /**
     * The parameters come in the reverse of the field order, so callers pass the int flags, then
     * the long duration, then the String.
     */
    public MessageContent(int changed, long duration, String message) {
        this.message = message;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        String text2 = this.message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text2, "$message");
        FailureDialogKt.Message(text2, this.duration, composer, R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
