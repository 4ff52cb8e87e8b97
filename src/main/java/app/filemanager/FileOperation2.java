package app.filemanager;

/**
 * A pending clipboard operation of the file browser: CopyOperation or MoveOperation.
 */
public abstract class FileOperation2 {
}
