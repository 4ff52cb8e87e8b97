package app.ui2;

/** Restart block of FileListUi.FileDetails: draws the details line again with the same time and size. */
public final class ShowFileDetailsBlock implements f7.e_2 {
    public final int changed;
    public final long timestampMs;
    public final long fileSize;

    public ShowFileDetailsBlock(int changed, long timestampMs, long fileSize) {
        this.changed = changed;
        this.timestampMs = timestampMs;
        this.fileSize = fileSize;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        FileListUi.FileDetails(this.timestampMs, this.fileSize, (R.q_2) composer, R.r_2.W(this.changed | 1));
        return R6.j_2.a;
    }
}
