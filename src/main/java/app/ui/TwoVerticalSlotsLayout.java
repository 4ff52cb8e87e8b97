/*
 * Layout of a top and a bottom GroupState, given to SlotLayout with the top first and compared by
 * value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TwoVerticalSlotsLayout extends SlotLayout {
    public final GroupState bottomSlot;
    public final GroupState topSlot;

    public TwoVerticalSlotsLayout(GroupState topSlot, GroupState bottomSlot) {
        // Null slots are rejected before construction reaches SlotLayout, which keeps hashCode
        // free of null checks.
        Intrinsics.checkNotNullParameter(topSlot, "topSlot");
        Intrinsics.checkNotNullParameter(bottomSlot, "bottomSlot");
        super((GroupState[])(new GroupState[]{topSlot, bottomSlot}));
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when it is the same reference, or another TwoVerticalSlotsLayout whose top and
        // bottom slots both match by areEqual.
        if (this != other) {
            if (!(other instanceof TwoVerticalSlotsLayout)) {
                return false;
            }

            TwoVerticalSlotsLayout layout = (TwoVerticalSlotsLayout)other;
            if (!Intrinsics.areEqual(this.topSlot, layout.topSlot)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.bottomSlot, layout.bottomSlot)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The top hash is weighted by 31 and the bottom hash is added: hashes 4 and 5 give 4*31 +
        // 5 = 129.
        return this.bottomSlot.hashCode() + this.topSlot.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("TwoVerticalSlots(topSlot="));
        builder.append(this.topSlot);
        builder.append(", bottomSlot=");
        builder.append(this.bottomSlot);
        builder.append(')');
        return builder.toString();
    }
}
