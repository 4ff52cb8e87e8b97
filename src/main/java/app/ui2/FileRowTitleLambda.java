/*
 * Composes the leading icon of a file row by passing the captured name, path, directory flag and
 * thumbnail loader to FileListUi.FileIcon at a fixed size of 40.
 */
package app.ui2;

/** The leading slot of a file row: the entry's icon (or thumbnail) at 40 dp. */
public final class FileRowTitleLambda implements f7.e_2 {
    public final String name;
    public final String path;
    public final boolean isDirectory;
    public final kotlin.jvm.functions.Function0 thumbnailLoader;

    public FileRowTitleLambda(String name, String path, boolean isDirectory, kotlin.jvm.functions.Function0 thumbnailLoader) {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.thumbnailLoader = thumbnailLoader;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        // Low flag bits equal to 2, for example 2 or 6, with composer.B() true lead to P and no
        // icon.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The 3072 flags are a constant here, not derived from the caller's changedArg.
            FileListUi.FileIcon(this.name, this.path, this.isDirectory, 40.0f, this.thumbnailLoader, composer, 3072);
        }
        return kotlin.Unit.INSTANCE;
    }
}
