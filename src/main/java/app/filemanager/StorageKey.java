/*
 * Value object that identifies a storage location by directory, name and type. Equality is field
 * by field, so equal locations match as map keys or list items.
 */
package app.filemanager;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class StorageKey {
    public final File dir;
    public final String name;
    public final StorageType type;

    public StorageKey(File file, String str, StorageType storageType) {
        this.dir = file;
        this.name = str;
        this.type = storageType;
    }

    /**
     * Equal only when dir and name are equal (areEqual accepts nulls) and type is the same
     * instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageKey)) {
            return false;
        }
        StorageKey storageKey = (StorageKey) obj;
        if (!Intrinsics.areEqual(this.dir, storageKey.dir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, storageKey.name)) {
            return false;
        }
        return this.type == storageKey.type;
    }

    public int hashCode() {
        // Combines dir's hash times 31 with name through HashUtil.combine, then adds type's hash.
        // dir and type are read directly here, so this needs them non-null. Equal keys give equal
        // hashes, because each part comes from a field that equals compares.
        return this.type.hashCode() + HashUtil.combine(this.dir.hashCode() * 31, 31, this.name);
    }

    public String toString() {
        return "Storage(dir=" + this.dir + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
