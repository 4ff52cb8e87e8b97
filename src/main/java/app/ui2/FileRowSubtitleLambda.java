/*
 * Composes the supporting line of a file row from the captured size, timestamp and directory flag,
 * passing them to FileListUi.FileDetails with flags 0.
 */
package app.ui2;

/** The supporting slot of a file row: its details line (a directory shows no size, -1). */
public final class FileRowSubtitleLambda implements f7.e_2 {
    public final long fileSize;
    public final long timestampMs;
    public final boolean isDirectory;

    public FileRowSubtitleLambda(long fileSize, long timestampMs, boolean isDirectory) {
        this.fileSize = fileSize;
        this.timestampMs = timestampMs;
        this.isDirectory = isDirectory;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        // Flags whose low two bits equal 2, such as 6 (6 & 3 = 2), together with composer.B() take
        // the P branch and draw nothing.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FileListUi.FileDetails(this.timestampMs, this.isDirectory ? -1L : this.fileSize, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
