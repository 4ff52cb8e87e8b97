package app.ui2;

/** Restart block of FileListUi.FileIcon: draws the entry's icon again at the same size. */
public final class FileIconBlock implements f7.e_2 {
    public final String name;
    public final String path;
    public final boolean isDirectory;
    public final float size;
    public final f7.a_2 thumbnailLoader;
    public final int changed;

    public FileIconBlock(String name, String path, boolean isDirectory, float size, f7.a_2 thumbnailLoader,
            int changed) {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.size = size;
        this.thumbnailLoader = thumbnailLoader;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        FileListUi.FileIcon(this.name, this.path, this.isDirectory, this.size, this.thumbnailLoader,
                (R.q_2) composer, R.r_2.W(this.changed | 1));
        return R6.j_2.a;
    }
}
