// Stand-in for androidx.core.net.UriKt.toFile (core-ktx, served only as an AAR) under the name the
// decompiled code uses: a file: Uri gives the File of its path.
package net;

import android.net.Uri;

import java.io.File;

public final class UriFiles {
    private UriFiles() {
    }

    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new File(path);
    }
}
