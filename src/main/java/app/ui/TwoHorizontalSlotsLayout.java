/*
 * Layout of a left and a right GroupState, given to SlotLayout in that order and compared by
 * value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TwoHorizontalSlotsLayout extends SlotLayout {
    public final GroupState leftSlot;
    public final GroupState rightSlot;

    public TwoHorizontalSlotsLayout(GroupState leftSlot, GroupState rightSlot) {
        // Both slots are checked before the superclass call, so the list, equals and hashCode
        // never meet a null slot.
        Intrinsics.checkNotNullParameter(leftSlot, "leftSlot");
        Intrinsics.checkNotNullParameter(rightSlot, "rightSlot");
        super((GroupState[])(new GroupState[]{leftSlot, rightSlot}));
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true; any other object must be this type, with both slots
        // equal by areEqual, left first and then right.
        if (this != other) {
            if (!(other instanceof TwoHorizontalSlotsLayout)) {
                return false;
            }

            TwoHorizontalSlotsLayout layout = (TwoHorizontalSlotsLayout)other;
            if (!Intrinsics.areEqual(this.leftSlot, layout.leftSlot)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rightSlot, layout.rightSlot)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With slot hashes 1 and 2 this gives 1*31 + 2 = 33, so swapping left and right normally
        // changes the hash.
        return this.rightSlot.hashCode() + this.leftSlot.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("TwoHorizontalSlots(leftSlot="));
        builder.append(this.leftSlot);
        builder.append(", rightSlot=");
        builder.append(this.rightSlot);
        builder.append(')');
        return builder.toString();
    }
}
