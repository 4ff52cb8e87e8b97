// Stand-in for the file Comparator lambdas of Crashlytics' report persistence (Crashlytics, not served), which the
// shrinker merged into one class told apart by a kind number, under the name the decompiled code uses: kind 7 orders
// report files and kind 8 a session's event files, both by name (the names carry increasing, fixed-width numbers, so
// the oldest comes first).
package app.compose.lambda;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<Object> {
    public final int kind;

    public FileComparator(int kind) {
        if (kind != 7 && kind != 8) {
            throw new IllegalArgumentException("file comparator kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
