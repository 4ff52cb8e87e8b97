// Stand-in for the FilenameFilter lambdas of Crashlytics' report persistence (Crashlytics, not served), which the
// shrinker merged into one class told apart by a kind number, under the name the decompiled code uses: kinds 2 and 3
// take the event files ("event..." names) of a session folder.
package crashlytics.common;

import java.io.File;
import java.io.FilenameFilter;

public final class ActionKind implements FilenameFilter {
    public final int kind;

    public ActionKind(int kind) {
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("file filter kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
