/*
 * Copy request holding a list of files as a FileOperation2 subtype; equality and hashing use only
 * the list, order included, so a MoveOperation with the same list never equals it.
 */
package app.filemanager;

import java.util.ArrayList;
import java.util.List;

public final class CopyOperation extends FileOperation2 {

    public final List files;

    public CopyOperation(ArrayList files) {
        this.files = files;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyOperation)) {
            return false;
        }
        CopyOperation copyOperation = (CopyOperation) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.files, copyOperation.files);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.files.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        List list = this.files;
        StringBuilder sb = new StringBuilder("Copy(files=");
        // Text starts with Copy(files= and HashUtil.appendAndClose finishes it with the list and
        // ')'.
        return app.util.HashUtil.appendAndClose(sb, list, ')');
    }
}
