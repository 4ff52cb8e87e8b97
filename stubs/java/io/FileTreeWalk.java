// Stand-in for kotlin.io.FileTreeWalk under the name the decompiled code uses: the walk of a file tree,
// done by the library's walk (kotlin.io.FilesKt.walk).
package io;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

public final class FileTreeWalk implements Sequence<File> {
    private final kotlin.io.FileTreeWalk walk;

    public FileTreeWalk(File start, TraversalOrder order) {
        this.walk = FilesKt.walk(start, order.direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
