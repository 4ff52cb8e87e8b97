/*
 * Groups the observable state of a progress display: visibility, message, progress style, an
 * integer size and a cancel slot that starts empty.
 */
package app.ui2;

import android.content.Context;

import R.ComposeUtils;
import R.IntState;
import R.MutableState;
import R.SnapshotPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressState {
    public final Context context;
    public final MutableState visibleState;
    public final MutableState messageState;
    public final MutableState progressBarState;
    public final IntState sizeState;
    public final MutableState cancelState;
    /**
     * context and style are null-checked but str is not, so the message state may start as null.
     */
    public ProgressState(Context context, boolean show, String str, ProgressStyle style, int size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(style, "progressBar");
        this.context = context;
        Boolean valueOf = Boolean.valueOf(show);
        SnapshotPolicy snapshotPolicy = SnapshotPolicy.Structural;
        this.visibleState = ComposeUtils.mutableStateOf(valueOf, snapshotPolicy);
        this.messageState = ComposeUtils.mutableStateOf(str, snapshotPolicy);
        this.progressBarState = ComposeUtils.mutableStateOf(style, snapshotPolicy);
        // Kept as a dedicated int state rather than a boxed mutable state.
        this.sizeState = ComposeUtils.intStateOf(size);
        // Starts as null; nothing in this class writes it later.
        this.cancelState = ComposeUtils.mutableStateOf(null, snapshotPolicy);
    }
}
