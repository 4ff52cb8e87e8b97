package ui;

import com.daltalin.core.SettingsHost;

/**
 * Restart lambda stored on a recompose scope for a composable that takes a content lambda; it
 * re-invokes the receiver's composable with the same content when that scope is invalidated.
 */
public final class ContentUpdateLambda implements f7.Function2 {
    public final Object receiver;
    public final Object content;
    public final int changed;
    public final int variant;

    public ContentUpdateLambda(Object receiver, Object content, int changed, int variant) {
        this.receiver = receiver;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 15:
                SettingsHost settingsHost = (SettingsHost) this.receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsHost, "$tmp0_rcvr");
                // OR-ing 1 makes the rerun treat its inputs as changed.
                settingsHost.ThemedContent((Z.a_2) this.content, composer, R.r_2.W(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart variant " + this.variant);
        }
    }
}
