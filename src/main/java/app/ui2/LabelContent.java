/*
 * Forwards a stored text, FileEntry and maxLines to Closeables.Label each time h runs, passing the
 * composer given to h and returning Unit.
 */
package app.ui2;

import app.widgets.Closeables;

public final class LabelContent implements f7.e_2 {
    public final String text;
    public final FileEntry colors;
    public final int maxLines;
    public final int changed;
    public final int defaultFlags;

    public LabelContent(String text, FileEntry colors, int maxLines, int changed, int defaultFlags) {
        this.text = text;
        this.colors = colors;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        int changed = this.changed;
        int defaultFlags = this.defaultFlags;

        // No null checks happen here. changed is sent with bit 0 set, so 0 becomes 1, and
        // defaultFlags is sent as stored.
        Closeables.Label(this.text, this.colors, this.maxLines, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
