// Stand-in for kotlin.io.FileSystemException under the name the decompiled code uses, built from (reason, file, other).
package c7;

import java.io.File;

import kotlin.io.FileSystemException;

public class c_2 extends FileSystemException {
    public c_2(String reason, File file, File other) {
        super(file, other, reason);
    }
}
