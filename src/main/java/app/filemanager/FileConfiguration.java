/*
 * Immutable bundle of file-browser settings: list mode, home path list, sort field and order,
 * hidden-file and full-path flags, an entry filter and a free-access flag. copy builds a new
 * instance that keeps chosen fields of an existing one and takes the others from its arguments.
 * equals, hashCode and toString cover all eight fields.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import app.selection.ListMode;
import functions.Function1;
import java.util.List;
import app.format.ToStringHelper;
import util.CoroutineUtilKt;

public final class FileConfiguration {
    public final boolean allowFreeAccess;
    public final List home;
    /**
     * Compared with Intrinsics.areEqual in equals, so whether two configurations match depends on
     * the filter object's own equals.
     */
    public final Function1 filter;
    public final ListMode mode;
    public final boolean showFullPath;
    public final boolean showHiddenFiles;
    public final SortField sortBy;
    public final SortOrder sortOrder;

    public FileConfiguration(ListMode mode, List home, SortField sortBy, SortOrder sortOrder, boolean showHiddenFiles, Function1 filter, boolean showFullPath, boolean allowFreeAccess) {
        this.mode = mode;
        this.home = home;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.showHiddenFiles = showHiddenFiles;
        this.filter = filter;
        this.showFullPath = showFullPath;
        this.allowFreeAccess = allowFreeAccess;
    }

    // bits of mask keep the current value: 1 mode, 2 home, 4 sortBy, 8 sortOrder, 0x20 filter, 0x80 allowFreeAccess (else false)
    public static FileConfiguration copy(FileConfiguration config, ListMode mode, List home, SortField sortBy, SortOrder sortOrder, Function1 filter, int mask) {
        // Example: mask 0x2D (1+4+8+0x20) keeps mode, sortBy, sortOrder and filter, takes home
        // from the argument, and sets allowFreeAccess to false because 0x80 is clear.
        ListMode newMode = (mask & 1) != 0 ? config.mode : mode;
        List newHome = (mask & 2) != 0 ? config.home : home;
        SortField newSortBy = (mask & 4) != 0 ? config.sortBy : sortBy;
        SortOrder newSortOrder = (mask & 8) != 0 ? config.sortOrder : sortOrder;
        Function1 newFilter = (mask & 0x20) != 0 ? config.filter : filter;
        // allowFreeAccess has no matching argument: without bit 0x80 it is reset to false rather
        // than kept.
        boolean newAllowFreeAccess = (mask & 0x80) != 0 ? config.allowFreeAccess : false;
        // Checks run on the chosen values, so a null argument is accepted when its bit keeps the
        // current field, but throws when the argument is the one taken.
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newHome, "home");
        Intrinsics.checkNotNullParameter(newSortBy, "sortBy");
        Intrinsics.checkNotNullParameter(newSortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(newFilter, "filter");
        // showHiddenFiles and showFullPath are always copied unchanged; no mask bit or argument
        // can alter them.
        return new FileConfiguration(newMode, newHome, newSortBy, newSortOrder, config.showHiddenFiles, newFilter, config.showFullPath, newAllowFreeAccess);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileConfiguration)) return false;
        FileConfiguration other2 = (FileConfiguration) other;
        // Enums and booleans compare with ==, while home and filter go through
        // Intrinsics.areEqual, an equals that tolerates null.
        return this.mode == other2.mode && Intrinsics.areEqual(this.home, other2.home) && this.sortBy == other2.sortBy && this.sortOrder == other2.sortOrder && this.showHiddenFiles == other2.showHiddenFiles && Intrinsics.areEqual(this.filter, other2.filter) && this.showFullPath == other2.showFullPath && this.allowFreeAccess == other2.allowFreeAccess;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running sum multiplied by 31 in turn. Booleans
        // contribute 1231 or 1237, the same values as Boolean.hashCode, so equal configurations
        // hash alike.
        int hash = CoroutineUtilKt.mixHash(this.mode.hashCode() * 31, 31, this.home);
        int hash2 = (this.sortBy.hashCode() + hash) * 31;
        int hash3 = ((this.sortOrder.hashCode() + hash2) * 31 + (this.showHiddenFiles ? 1231 : 1237)) * 31;
        return ((this.filter.hashCode() + hash3) * 31 + (this.showFullPath ? 1231 : 1237)) * 31 + (this.allowFreeAccess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileConfiguration(mode=");
        sb.append(this.mode);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", sortBy=");
        sb.append(this.sortBy);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", showHiddenFiles=");
        sb.append(this.showHiddenFiles);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", showFullPath=");
        sb.append(this.showFullPath);
        sb.append(", allowFreeAccess=");
        // The last field and the closing parenthesis are added through ToStringHelper.closeWith,
        // whose result is the returned string.
        return ToStringHelper.closeWith(sb, this.allowFreeAccess, ')');
    }
}
