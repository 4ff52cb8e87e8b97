package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import collections.NoItems;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.stream.Collectors;
import fs.FileNodes;

/**
 * Value fields are set in the constructor; file is assigned afterwards and must be set before any
 * method that touches the disk is called.
 */
public final class FileNode extends FileEntry {
  public final String name;
  public final String path;
  public final long size;
  public final long lastModified;
  public final boolean directory;
  public File file;

  public FileNode(long size, long lastModified, String name, String path, boolean directory) {
    this.name = name;
    this.path = path;
    this.size = size;
    this.lastModified = lastModified;
    this.directory = directory;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean isDirectory() {
    return directory;
  }

  @Override
  public final long getSize() {
    return size;
  }

  @Override
  public final Object getSource() {
    Object result = kotlin.collections.EmptyList.INSTANCE;
    // Files and unreadable directories, where listFiles returns null, both give NoItems rather
    // than an empty list.
    if (directory) {
      var files = getFile().listFiles();
      if (files != null) {
        result = Arrays.stream(files).map(FileNodes::fromFile).collect(Collectors.toList());
      }
    }
    return result;
  }

  @Override
  public final InputStream openStream() {
    try {
      return new FileInputStream(getFile());
    } catch (Exception e) {
      // Passes the checked exception, such as FileNotFoundException, to the caller unwrapped.
      throw rethrow(e);
    }
  }

  public final File getFile() {
    File file = this.file;
    // Reading file before it is set throws at once instead of returning null.
    if (file == null) {
      Intrinsics.throwUninitializedPropertyAccessException("file");
      // Never reached, since the line above always throws; it only tells the compiler this path
      // ends.
      throw null;
    }
    return file;
  }

  @Override
  public final FileNode getParent() {
    File parent = getFile().getParentFile();
    // A filesystem root has no parent and returns null.
    return parent != null ? FileNodes.fromFile(parent) : null;
  }

  @Override
  public final String getPath() {
    return path;
  }

  @Override
  public final long getLastModified() {
    return lastModified;
  }

  @Override
  public final String toString() {
    return "FileNode(name="
        + name
        + ", path="
        + path
        + ", size="
        + size
        + ", lastModified="
        + lastModified
        + ", isDirectory="
        + directory
        + ")";
  }

  /**
   * The transient file field is left out here and in equals, so two entries with equal values
   * match whichever File they hold.
   */
  @Override
  public final int hashCode() {
    int result = name.hashCode();
    result = 31 * result + path.hashCode();
    long sizeHash = size;
    long lastModifiedHash = lastModified;
    // Folds a long into an int the same way Long.hashCode does.
    result = 31 * result + (int) (sizeHash ^ (sizeHash >>> 32));
    result = 31 * result + (int) (lastModifiedHash ^ (lastModifiedHash >>> 32));
    result = 31 * result + (directory ? 1231 : 1237);
    return result;
  }
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FileNode)) return false;

    FileNode o = (FileNode) other;
    return name.equals(o.name)
        && path.equals(o.path)
        && size == o.size
        && lastModified == o.lastModified
        && directory == o.directory;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
