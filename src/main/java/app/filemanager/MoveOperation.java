/*
 * Move request holding a list of files as a FileOperation2 subtype; equality and hashing use only
 * the list, order included, and a CopyOperation with the same list never equals it.
 */
package app.filemanager;

import java.util.ArrayList;
import java.util.List;

public final class MoveOperation extends FileOperation2 {

    public final List files;

    public MoveOperation(ArrayList files) {
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveOperation)) {
            return false;
        }
        MoveOperation moveOperation = (MoveOperation) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.files, moveOperation.files);
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.files;
        StringBuilder sb = new StringBuilder("Move(files=");
        // Output begins Move(files= and HashUtil.appendAndClose adds the list and ')'.
        return app.util.HashUtil.appendAndClose(sb, list, ')');
    }
}
