/*
 * Base for layouts that expose their GroupState slots as a list in constructor argument order.
 */
package app.ui;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class SlotLayout {
    public final List<GroupState> slots;

    public SlotLayout(GroupState[] slotArray) {
        List slotList = ArraysKt.toList(slotArray);
        this.slots = slotList;
    }
}
