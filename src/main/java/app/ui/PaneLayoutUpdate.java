/*
 * Recomputes which pane groups are shown and how they are arranged when the window size changes. A
 * coroutine body, started through invoke, maps the size class to a window layout. It ranks the
 * existing groups by scroll offset, which lastUse treats as a last-use value, builds a slot layout
 * from them and writes it into the frame state's layout cell. It then compares old and new slots:
 * dropped groups hide their selected page, and newly shown groups are bound, made visible and
 * declared to every screen service. Every group outside the layout has its offset reset to zero.
 */
package app.ui;

import android.util.Log;

import app.ui2.WindowSizeClassPair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;

import W6.Continuation;
import Y6.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import frame.FrameState;
import function.Lambda2;
import runtime.StateCell;
import x7.CoroutineScope;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PaneLayoutUpdate extends SuspendLambda implements Lambda2 {
    public final WindowSizeClassPair layout;
    public final FrameState stateHolder;
    /**
     * When false, the single layout is used whatever the size class reports.
     */
    public final boolean twoPane;

    public PaneLayoutUpdate(WindowSizeClassPair windowSizeClassPair, FrameState frameState, boolean twoPane, Continuation completion) {
        this.layout = windowSizeClassPair;
        this.stateHolder = frameState;
        this.twoPane = twoPane;
        super(2, completion);
    }

    /**
     * Copies the captured layout, frame state and flag into a fresh instance tied to the new
     * continuation; the value argument, the coroutine scope, is not stored.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        FrameState frameState = this.stateHolder;
        boolean twoPane = this.twoPane;
        return new PaneLayoutUpdate(this.layout, frameState, twoPane, completion);
    }

    /**
     * Creates a fresh instance and runs its body at once; the body has no suspension points, so it
     * finishes inside this call and Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope jobScope = (CoroutineScope) scope;
        PaneLayoutUpdate update = (PaneLayoutUpdate) create((Continuation) W6.d_2.adapt(completion), jobScope);
        kotlin.Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WindowSizeClassPair windowSizeClassPair = this.layout;
        Log.i("com.daltalin.ui.Frame", "size: " + windowSizeClassPair);
        FrameState frameState = this.stateHolder;
        StateCell layoutState = (StateCell) frameState.layoutState;
        SlotLayout previous = (SlotLayout) layoutState.getValue();
        WindowLayout windowLayout = WindowLayout.SINGLE;
        // The size class only picks a split layout when several panes are allowed
        if (this.twoPane) {
            // Any ordinal not listed throws NoWhenBranchMatchedException, so each new size class
            // constant needs a case here.
            switch (windowSizeClassPair.ordinal()) {
                case 0:
                    break;
                case 1:
                case 2:
                    windowLayout = WindowLayout.TWO_VERTICAL;
                    break;
                case 3:
                case 6:
                    windowLayout = WindowLayout.TWO_HORIZONTAL;
                    break;
                case 4:
                case 5:
                case 7:
                case 8:
                    windowLayout = WindowLayout.THREE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Each lookup may give null when the frame has no group for that key. At least one must
        // exist, because the layouts below read the first list entry.
        GroupState firstGroup = FrameState.findGroup(frameState, Bounds.INSTANCE);
        GroupState secondGroup = FrameState.findGroup(frameState, ListType.INSTANCE);
        GroupState thirdGroup = FrameState.findGroup(frameState, TypedefStyles.INSTANCE);
        // Missing groups are dropped and the rest ordered by last use, most recent first.
        // The first entry fills a single slot, and the first two are used when two panes are
        // shown.
        WindowLayout layout = windowLayout;
        // Sorted by descending lastUse. For example, with scroll offsets first 5, second 9 and
        // third 2, a split layout orders them first, second, third because the first group ranks
        // as Long.MAX_VALUE; the single layout orders them second, first, third.
        List list = CollectionsKt.sortedWith(ArraysKt.filterNotNull(new GroupState[]{firstGroup, secondGroup, thirdGroup}), (a, b) -> Long.compare(lastUse((GroupState) b, firstGroup, layout), lastUse((GroupState) a, firstGroup, layout)));
        SlotLayout layoutBoundsImpl;
        if (list.size() == 1) {
            layoutBoundsImpl = new SingleSlotLayout((GroupState) list.get(0));
        } else {
            switch (windowLayout.ordinal()) {
            case 0:
                layoutBoundsImpl = new SingleSlotLayout((GroupState) list.get(0));
                break;
            case 1:
                // The two most recent groups are reordered by WindowComparator2 of kind 1 before
                // they are passed in, so their position comes from that comparator, not from
                // recency.
                List sortedPair = CollectionsKt.sortedWith((Iterable) list.subList(0, 2), new WindowComparator2(1));
                layoutBoundsImpl = new TwoHorizontalSlotsLayout((GroupState) sortedPair.get(0), (GroupState) sortedPair.get(1));
                break;
            case 2:
                List sortedPair2 = CollectionsKt.sortedWith((Iterable) list.subList(0, 2), new WindowComparator2(2));
                // This case uses the comparator of kind 2 and passes the sorted pair reversed,
                // second element first.
                layoutBoundsImpl = new TwoVerticalSlotsLayout((GroupState) sortedPair2.get(1), (GroupState) sortedPair2.get(0));
                break;
            case 3:
                // With exactly two groups, a two-slot layout is chosen by which groups exist:
                // first and second go vertical, first and third go horizontal with the third
                // first, and otherwise, when the first group is absent, third and second go
                // vertical.
                if(list.size() == 2) {
                    if(firstGroup != null && secondGroup != null)
                        layoutBoundsImpl = new TwoVerticalSlotsLayout(firstGroup, secondGroup);
                    else if(firstGroup != null && thirdGroup != null)
                        layoutBoundsImpl = new TwoHorizontalSlotsLayout(thirdGroup, firstGroup);
                    else {
                        layoutBoundsImpl = new TwoVerticalSlotsLayout(thirdGroup, secondGroup);
                    }
                } else {
                    // With all three present, the fixed order third, first, second is used
                    // regardless of recency.
                    layoutBoundsImpl = new ThreeSlotsLayout(thirdGroup, firstGroup, secondGroup);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }
        }
        // The new layout is published before the comparison below, which still uses the previous
        // value read earlier.
        layoutState.setValue(layoutBoundsImpl);
        List oldSlots;
        // A missing previous layout, or one without a slot list, counts as no slots, so on the
        // first run every new group is treated as newly shown.
        if (previous == null || (oldSlots = previous.slots) == null) {
            oldSlots = EmptyList.INSTANCE;
        }
        Iterator it2 = oldSlots.iterator();
        FileOpener fileOpener;
        List newSlots;
        // Groups that are no longer shown hide their selected page (onHide)
        while (true) {
            boolean hasNext = it2.hasNext();
            // The context and the new slot list are read on every pass so both are set when the
            // loop exits, even when there were no old slots.
            fileOpener = (FileOpener) frameState.context;
            newSlots = layoutBoundsImpl.slots;
            if (!hasNext) {
                break;
            }
            GroupState groupState = (GroupState) it2.next();
            if (!newSlots.contains(groupState)) {
                WindowContent selectedPage = groupState.getSelectedPage();
                if (selectedPage != null) {
                    selectedPage.onHide();
                }
            }
        }
        // Groups that newly appear are attached and announced to every screen
        for (GroupState groupState2 : (List<GroupState>) newSlots) {
            // Groups that were already visible are skipped, so bindContext and onVisible run once per
            // appearance.
            if (previous != null) {
                List previousSlots = previous.slots;
                if (previousSlots != null && previousSlots.contains(groupState2)) {
                    continue;
                }
            }
            groupState2.group.bindContext(fileOpener);
            WindowContent selectedPage2 = groupState2.getSelectedPage();
            if (selectedPage2 != null) {
                selectedPage2.onVisible();
            }
            for (BaseScreen screen : (List<BaseScreen>) fileOpener.getServiceManager().services) {
                screen.declareGroup(groupState2.group);
            }
        }
        // Groups left out of the new layout get offset 0, so lastUse ranks them last the next time
        // the layout is rebuilt.
        for (GroupState groupState3 : (Collection<GroupState>) ((LinkedHashMap) frameState.groups).values()) {
            if (!newSlots.contains(groupState3)) {
                groupState3.setScrollOffset(0L);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * When the group was used last; outside the single layout the first group counts as used now,
     * so it always gets a slot.
     */
    private static long lastUse(GroupState group, GroupState firstGroup, WindowLayout layout) {
        return group == firstGroup && layout != WindowLayout.SINGLE ? Long.MAX_VALUE : group.getScrollOffset();
    }
}
