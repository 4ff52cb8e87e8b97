/*
 * Value object pairing a non-null window group with a non-null Editable mode. equals, hashCode and
 * toString use just these two fields, so two instances with equal parts are interchangeable as map
 * keys or state values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenState {
    public final GroupState group;
    public final Editable mode;

    public FullscreenState(GroupState group, Editable mode) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.group = group;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullscreenState)) {
            return false;
        }
        FullscreenState fullscreenState = (FullscreenState) obj;
        return Intrinsics.areEqual(this.group, fullscreenState.group) && Intrinsics.areEqual(this.mode, fullscreenState.mode);
    }

    @Override
    public final int hashCode() {
        // Combines the two as group hash times 31 plus mode hash, e.g. hashes 1 and 2 give 33.
        return this.mode.hashCode() + (this.group.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Fullscreen(group=" + this.group + ", mode=" + this.mode + ")";
    }
}
