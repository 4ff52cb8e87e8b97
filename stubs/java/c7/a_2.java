// Stand-in for kotlin.io.NoSuchFileException / FileAlreadyExistsException under the name the decompiled code uses;
// a kotlin.io.FileSystemException built from (reason, file, other).
package c7;

import java.io.File;

import kotlin.io.FileSystemException;

public class a_2 extends FileSystemException {
    public a_2(String reason, File file, File other) {
        super(file, other, reason);
    }
}
