package frame;

import app.ui.GroupState;
import app.ui.ItemProvider;
import app.ui.OrderedItem;
import app.ui.SlotLayout;

import com.daltalin.core.FileOpener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The state of the window frame: the window groups in the order the modules registered them, the
 * open windows, the slot layout that shows some of the groups, and where each shown group was
 * last drawn.
 */
public final class FrameState {
    public final FileOpener context;
    /**
     * One GroupState per group, keyed by the group.
     */
    public final LinkedHashMap groups;
    /**
     * Every open window, of all groups. A group's windows keep their relative order here.
     */
    public final c0.q_2 windows;
    /**
     * The focused group's container, or null.
     */
    public final R.f0_2 focused;
    /**
     * The group shown full screen, or null.
     */
    public final R.f0_2 fullscreen;
    /**
     * The current SlotLayout, null until the frame has been laid out once.
     */
    public final R.f0_2 layoutState;
    /**
     * The last drawn bounds of each shown group, used to find the group under a touch.
     */
    public final HashMap regions;
    /**
     * The sizes of the panes when the layout shows more than one slot.
     */
    public final app.holder2.PaneSplitState splitState = new app.holder2.PaneSplitState();

    public FrameState(FileOpener context, List items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        LinkedHashMap groupMap = new LinkedHashMap();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            OrderedItem item = (OrderedItem) it.next();
            // A group registered twice keeps its first state.
            if (!groupMap.containsKey(item)) {
                groupMap.put(item, new GroupState(item));
            }
        }
        this.groups = groupMap;
        this.windows = new c0.q_2();
        this.focused = R.r_2.N(null, R.T_2.E);
        this.fullscreen = R.r_2.N(null, R.T_2.E);
        this.layoutState = R.r_2.N(null, R.T_2.E);
        this.regions = new HashMap();
    }

    /**
     * The state of the given group, or null when the group was not registered.
     */
    public static GroupState findGroup(FrameState frameState, OrderedItem group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
        return (GroupState) frameState.groups.get(group);
    }

    /**
     * The group shown at the given placement: of the registered groups placed there, the one used
     * last; null when none is placed there.
     */
    public static GroupState findGroup(FrameState frameState, ItemProvider placement) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placement, "placement");
        GroupState found = null;
        for (Object value : frameState.groups.values()) {
            GroupState groupState = (GroupState) value;
            if (groupState.group.provider == placement
                    && (found == null || groupState.getScrollOffset() > found.getScrollOffset())) {
                found = groupState;
            }
        }
        return found;
    }

    /**
     * Whether the group sits in one of the slots of the current layout.
     */
    public final boolean isShown(OrderedItem group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
        SlotLayout layout = (SlotLayout) this.layoutState.getValue();
        GroupState groupState = (GroupState) this.groups.get(group);
        if (layout == null || groupState == null) {
            return false;
        }
        return layout.slots.contains(groupState);
    }

    /**
     * Marks the group as the last used one. Groups are ordered by this time when the layout has
     * fewer slots than groups, so the group of a window just shown gets a slot.
     */
    public final void refresh(OrderedItem group) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
        GroupState groupState = (GroupState) this.groups.get(group);
        if (groupState == null) {
            throw new IllegalStateException("The window group " + group + " is not registered");
        }
        groupState.setScrollOffset(System.nanoTime());
    }
}
