/*
 * Layout of three GroupState slots, given to SlotLayout in left, right, bottom order and compared
 * by value slot by slot.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeSlotsLayout extends SlotLayout {
    public final GroupState bottomSlot;
    public final GroupState leftSlot;
    public final GroupState rightSlot;

    public ThreeSlotsLayout(GroupState leftSlot, GroupState rightSlot, GroupState bottomSlot) {
        // No null check is made here, so a null slot is stored as is; equals still compares it
        // through areEqual.
        super(new GroupState[]{leftSlot, rightSlot, bottomSlot});
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.bottomSlot = bottomSlot;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // ThreeSlotsLayout whose three slots each match by areEqual.
        if (this != other) {
            if (!(other instanceof ThreeSlotsLayout)) {
                return false;
            }

            ThreeSlotsLayout layout = (ThreeSlotsLayout)other;
            if (!Intrinsics.areEqual(this.leftSlot, layout.leftSlot)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rightSlot, layout.rightSlot)) {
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
        // Nests the usual 31 multiplier. With slot hashes 1, 2 and 3 the result is (1*31 + 2)*31 +
        // 3 = 1026, and larger values wrap on int overflow.
        return this.bottomSlot.hashCode() + (this.rightSlot.hashCode() + this.leftSlot.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ThreeSlots(leftSlot="));
        builder.append(this.leftSlot);
        builder.append(", rightSlot=");
        builder.append(this.rightSlot);
        builder.append(", bottomSlot=");
        builder.append(this.bottomSlot);
        builder.append(')');
        return builder.toString();
    }
}
