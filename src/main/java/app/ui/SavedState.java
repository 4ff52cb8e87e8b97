package app.ui;

import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtilKt;

import java.util.List;
import java.util.Map;

/**
 * Only windows is null-checked; the other collections are not checked. hashCode treats a null
 * openWindows as 0 and passes openGroups to combineHash.
 */
public final class SavedState implements java.io.Serializable {
    public final List windows;
    public final Map openWindows;
    public final List openGroups;
    public final Float horizontal;
    public final Float vertical;

    public SavedState(List list, Map map, List list2, Float f, Float f2) {
        Intrinsics.checkNotNull(list, "windows");
        this.windows = list;
        this.openWindows = map;
        this.openGroups = list2;
        this.horizontal = f;
        this.vertical = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState savedState = (SavedState) obj;
        // The (Object) cast keeps areEqual(Object, Object), as before: the Float overload compares with ==
        // (NaN unequal to itself, -0f equal to 0f).
        return Intrinsics.areEqual(this.windows, savedState.windows) && Intrinsics.areEqual(this.openWindows, savedState.openWindows) && Intrinsics.areEqual(this.openGroups, savedState.openGroups) && Intrinsics.areEqual((Object) this.horizontal, savedState.horizontal) && Intrinsics.areEqual((Object) this.vertical, savedState.vertical);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all five fields in field order, so reordering fields
        // here changes every hash.
        int iH = CoroutineUtilKt.combineHash(((this.openWindows == null ? 0 : this.openWindows.hashCode()) + (this.windows.hashCode() * 31)) * 31, 31, this.openGroups);
        Float f = this.horizontal;
        // Null floats contribute 0, matching equals, which treats two nulls as equal.
        int iHashCode = (iH + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.vertical;
        return iHashCode + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SavedState(windows=" + this.windows + ", openWindows=" + this.openWindows + ", openGroups=" + this.openGroups + ", horizontal=" + this.horizontal + ", vertical=" + this.vertical + ')';
    }
}
