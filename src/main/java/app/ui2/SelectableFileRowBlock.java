/*
 * Keeps every argument of one FileListUi.SelectableFileRow call (file data, selection state,
 * callbacks and modifier) along with two flag words, and h replays them with the given composer.
 * The two words are handled differently: the first gets bit 0 set before going through R.r_2.W,
 * the second goes through W as stored.
 */
package app.ui2;

/** Restart block of FileListUi.SelectableFileRow: draws the row again with the values it was drawn with. */
public final class SelectableFileRowBlock implements f7.e_2 {
    public final String name;
    public final String path;
    public final long timestampMs;
    public final long fileSize;
    public final boolean isDirectory;
    public final kotlin.jvm.functions.Function0 thumbnailLoader;
    public final boolean selected;
    public final boolean isSelectable;
    public final kotlin.jvm.functions.Function0 onClick;
    public final f7.c_2 onSelected;
    public final e0.p_2 modifier;
    /**
     * First flag word; h ORs bit 0 into it before the call, so 0x10 becomes 0x11 and 0x11 stays
     * 0x11.
     */
    public final int changed;
    /**
     * Second flag word, passed through W without setting bit 0.
     */
    public final int changed2;

    public SelectableFileRowBlock(String name, String path, long timestampMs, long fileSize, boolean isDirectory,
            kotlin.jvm.functions.Function0 thumbnailLoader, boolean selected, boolean isSelectable, kotlin.jvm.functions.Function0 onClick, f7.c_2 onSelected,
            e0.p_2 modifier, int changed, int changed2) {
        this.name = name;
        this.path = path;
        this.timestampMs = timestampMs;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.thumbnailLoader = thumbnailLoader;
        this.selected = selected;
        this.isSelectable = isSelectable;
        this.onClick = onClick;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        FileListUi.SelectableFileRow(this.name, this.path, this.timestampMs, this.fileSize, this.isDirectory,
                this.thumbnailLoader, this.selected, this.isSelectable, this.onClick, this.onSelected,
                this.modifier, (R.q_2) composer, R.r_2.W(this.changed | 1), R.r_2.W(this.changed2));
        return kotlin.Unit.INSTANCE;
    }
}
