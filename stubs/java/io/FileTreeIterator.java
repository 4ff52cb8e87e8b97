// Stand-in for kotlin.io.FileTreeWalk.FileTreeWalkIterator under the name the decompiled code uses: gives
// the files of a FileTreeWalk in the library walk's order.
package io;

import iteration.FileIterator;
import java.io.File;
import java.util.Iterator;

public final class FileTreeIterator extends FileIterator<File> {
    private final Iterator<File> files;

    public FileTreeIterator(FileTreeWalk walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
