package app.compose.lambda;

import android.text.Layout;
import com.google.android.gms.oss.licenses.OssLicensesActivity;

/**
 * Runnable posted by a TaggedHolder; kind selects what it does. Kind 20: scrolls the license screen held by the
 * holder so that the line at its saved position (d0) is at the top.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final TaggedHolder holder;

    public TaggedRunnable(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        OssLicensesActivity activity = (OssLicensesActivity) holder.value;
        Layout layout = activity.c0.getLayout();
        // Before the text is laid out there is no line to scroll to.
        if (layout != null) {
            int line = layout.getLineForOffset(activity.d0);
            activity.b0.scrollTo(0, layout.getLineTop(line));
        }
    }
}
