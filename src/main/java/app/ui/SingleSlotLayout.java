/*
 * Layout holding exactly one GroupState, given to SlotLayout as a one-element slot list and
 * compared by value through that slot.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSlotLayout extends SlotLayout {
    public final GroupState slot;

    public SingleSlotLayout(GroupState slot) {
        // Null is rejected before the superclass stores the slot, so hashCode can call
        // slot.hashCode without a check.
        Intrinsics.checkNotNullParameter(slot, "slot");
        super((GroupState[])(new GroupState[]{slot}));
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SingleSlotLayout)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.slot, ((SingleSlotLayout)other).slot)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Layouts that are equal share an equal slot, so reusing the slot's hash keeps equals and
        // hashCode consistent.
        return this.slot.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("SingleSlot(slot="));
        builder.append(this.slot);
        builder.append(')');
        return builder.toString();
    }
}
