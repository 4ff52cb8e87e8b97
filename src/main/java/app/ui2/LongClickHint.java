package app.ui2;

/**
 * Long click of a labelled icon button (kind 0): runs the button's own long-click action when it
 * has one; otherwise plays the long-press haptic and shows the button's label as a toast.
 */
public final class LongClickHint implements functions.Function0 {
    public final functions.Function0 onLongClick;
    public final String label;
    public final haptics.HapticFeedback hapticFeedback;
    public final android.content.Context context;
    public final int kind;

    public LongClickHint(functions.Function0 onLongClick, String label, haptics.HapticFeedback hapticFeedback, android.content.Context context, int kind) {
        this.onLongClick = onLongClick;
        this.label = label;
        this.hapticFeedback = hapticFeedback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.onLongClick != null) {
            this.onLongClick.invoke();
        } else {
            // 0 is HapticFeedbackType.LongPress.
            this.hapticFeedback.performHapticFeedback(0);
            android.widget.Toast.makeText(this.context, this.label, android.widget.Toast.LENGTH_SHORT).show();
        }
        return R6.j_2.a;
    }
}
