/*
 * Keeps every argument of one FileRow call, including the file's size, timestamp, directory flag
 * and its callbacks, so an invalidated row is composed again without its caller running. The
 * callbacks and the thumbnail loader are handed back unchanged, so a restarted row keeps its
 * original click, long-click and thumbnail handling.
 */
package app.ui2;

/** Restart block of FileListUi.FileRow: draws the row again with the values it was drawn with. */
public final class BlockSpan implements f7.e_2 {
    public final String name;
    public final String path;
    public final long timestampMs;
    public final long fileSize;
    public final boolean isDirectory;
    public final kotlin.jvm.functions.Function0 thumbnailLoader;
    public final e0.p_2 modifier;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onSelectedChange;
    public final int changed;

    public BlockSpan(String name, String path, long timestampMs, long fileSize, boolean isDirectory,
            kotlin.jvm.functions.Function0 thumbnailLoader, e0.p_2 modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onSelectedChange, int changed) {
        this.name = name;
        this.path = path;
        this.timestampMs = timestampMs;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.thumbnailLoader = thumbnailLoader;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onSelectedChange = onSelectedChange;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // changedArg is ignored: the stored flags are OR-ed with 1 and normalised by W, the same
        // as in the other restart blocks.
        FileListUi.FileRow(this.name, this.path, this.timestampMs, this.fileSize, this.isDirectory,
                this.thumbnailLoader, this.modifier, this.onLongClick, this.onSelectedChange, (R.q_2) composer,
                R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
