/*
 * Replays a Closeables.LoaderText call from stored arguments whenever h runs, adding the composer
 * passed to h and returning Unit.
 */
package app.ui2;

import app.widgets.Closeables;

public final class LoaderContent implements f7.e_2 {
    public final String text;
    public final boolean enabled;
    public final FileEntry colors;
    public final int style;
    public final f7.e_2 loader;
    public final int changed;
    public final int defaultFlags;

    public LoaderContent(String text, boolean enabled, FileEntry colors, int style,
                         f7.e_2 loader, int changed, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.style = style;
        this.loader = loader;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;

        String str = this.text;
        FileEntry colors = this.colors;
        f7.e_2 loader = this.loader;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        boolean enabled = this.enabled;
        int style = this.style;

        // Only loader is null-checked; text and colors may be null here, and enabled and style are
        // primitives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "$loader");
        // The stored values go out in constructor order, with changed | 1 turning, for example, 12
        // into 13 before R.r_2.W.
        Closeables.LoaderText(str, enabled, colors, style, loader, composer, R.r_2.W(changed | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
