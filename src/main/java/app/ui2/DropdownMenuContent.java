/*
 * Builds the body of a dropdown menu from a flat entry list and a selected-path state. Each pass
 * does nothing unless expanded is true. It first works out which entries lie directly under the
 * selected path, merges duplicate groups and sorts them, and stores that list through R.q_2's K/g0
 * slot. It then emits one P.s0_2.d call per entry. Groups get a click lambda built from
 * selectedState, and items get one built from action. The stored list is reused until
 * selectedState's value changes.
 */
package app.ui2;

import app.dispatch.ActionLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DropdownMenuContent implements f7.f {
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 action;
    public final c0.q_2 items;
    public final R.X_2 selectedState;

    public DropdownMenuContent(boolean expanded, c0.q_2 itemList, R.X_2 composeNode, kotlin.jvm.functions.Function0 function0) {
        this.expanded = expanded;
        this.items = itemList;
        this.selectedState = composeNode;
        this.action = function0;
    }

    @Override
    public final Object f(Object optionsOffset, Object totalSpace, Object helperText) {
        // The three arguments are the B.w_2 receiver, the R.q_2 value every call below goes
        // through, and an int flags word.
        B.w_2 $this$DropdownMenu = (B.w_2) optionsOffset;
        R.q_2 $this$Node = (R.q_2) totalSpace;
        int iIntValue = ((Number) helperText).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // Takes the P() path only when bit 4 is set and bit 0 is clear and B() returns true; for
        // example, 16 can skip here, while 0 or 17 always build the menu.
        if ((iIntValue & 17) == 16 && $this$Node.B()) {
            $this$Node.P();
        } else if (this.expanded) {
            R.T0_2 selectedState = this.selectedState;
            r7.b_2 selectedState2 = (r7.b_2) selectedState.getValue();
            $this$Node.V(2018408024);
            // The list is rebuilt only when g reports the selected value as changed or the slot
            // still holds the R.l_2.a marker; otherwise the list stored by g0 on an earlier pass
            // is reused as is.
            boolean zChanged = $this$Node.g(selectedState2);
            Object itemsList = $this$Node.K();
            R.T_2 empty = R.l_2.a;
            c0.q_2 itemList = this.items;
            if (zChanged || itemsList == empty) {
                // Entries that sit directly under the selected path (or at the root when nothing is selected)
                ArrayList mutableList = new ArrayList();
                ListIterator it = itemList.listIterator();
                while (((T6.a_2) it).hasNext()) {
                    Object next = it.next();
                    MenuEntry item = (MenuEntry) next;
                    // selectedState is read again for each entry rather than reusing
                    // selectedState2, and a path matches by areEqual, not by identity.
                    r7.b_2 selectedState3 = (r7.b_2) selectedState.getValue();
                    List path = item.getPath();
                    if (selectedState3 == null) {
                        if (path.isEmpty()) {
                            mutableList.add(next);
                        }
                    } else {
                        r7.b_2 selectedState4 = (r7.b_2) selectedState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(selectedState4);
                        if (kotlin.jvm.internal.Intrinsics.areEqual(path, selectedState4)) {
                            mutableList.add(next);
                        }
                    }
                }
                // The result is used as a mutable ArrayList, so the merge and sort below change it
                // in place, and g0 stores that merged, sorted list.
                itemsList = S6.q_2.v1(mutableList);
                ArrayList arrayList = (ArrayList) itemsList;
                int size = arrayList.size();
                // Merge groups with the same text and path into one entry
                for (int i = 0; i < size; i++) {
                    // size was taken before any removals, so once merges shrink the list,
                    // getOrNull returns null for indexes past the end and the break ends the loop.
                    MenuEntry node = (MenuEntry) kotlin.collections.CollectionsKt.getOrNull(arrayList, i);
                    if (node == null) {
                        break;
                    }
                    if (node instanceof MenuGroup) {
                        int i2 = i + 1;
                        // i2 moves forward only when no merge happens; after a removal the next
                        // element slides into i2 and is checked on the same index. For example,
                        // groups X, Y, X: i2=1 sees Y and moves on, i2=2 merges X and removes it,
                        // and then the loop stops at size 2.
                        while (i2 < arrayList.size()) {
                            int i3 = i2 + 1;
                            MenuEntry other = (MenuEntry) kotlin.collections.CollectionsKt.getOrNull(arrayList, i2);
                            if (other == null) {
                                break;
                            }
                            if (other instanceof MenuGroup) {
                                MenuGroup menuGroup = (MenuGroup) node;
                                MenuGroup menuGroup2 = (MenuGroup) other;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(menuGroup.text, menuGroup2.text) && kotlin.jvm.internal.Intrinsics.areEqual(menuGroup.path, menuGroup2.path)) {
                                    // The merged group keeps the first group's text and path, the
                                    // first non-null leadingIcon (first group, else second), and
                                    // the first group's order unless that order is 0.
                                    arrayList.set(i, new MenuGroup(menuGroup.text, (menuGroup.leadingIcon != null ? menuGroup : menuGroup2).leadingIcon, menuGroup.path, menuGroup.order != 0 ? menuGroup.order : menuGroup2.order));
                                    arrayList.remove(i2);
                                    continue;
                                }
                            }
                            i2 = i3;
                        }
                    }
                }
                // Sorts by the entries' natural ordering, so MenuEntry instances must be mutually
                // comparable or the sort throws.
                kotlin.collections.CollectionsKt.sort(arrayList);
                $this$Node.g0(itemsList);
            }
            List list = (List) itemsList;
            // Each V(key) in this method is closed by a later t(false), and each T(key, node) by
            // the t(false) at the end of the loop body; these pairs must stay balanced on every
            // path that does not throw.
            $this$Node.t(false);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                final MenuEntry node2 = (MenuEntry) it2.next();
                $this$Node.T(2018423237, node2);
                if (node2 instanceof MenuGroup) {
                    $this$Node.V(-1853325448);
                    // Children of a group are entries from the full, unfiltered item list whose
                    // path equals the group's path extended by its text through j.
                    s7.a_2 path2 = ((MenuGroup) node2).path.j(((MenuGroup) node2).text);
                    ArrayList mutableList2 = new ArrayList();
                    ListIterator it3 = itemList.listIterator();
                    while (((T6.a_2) it3).hasNext()) {
                        Object next2 = it3.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((MenuEntry) next2).getPath(), path2)) {
                            mutableList2.add(next2);
                        }
                    }
                    // A group with no children emits nothing, though its V/t pair still runs.
                    if (!mutableList2.isEmpty()) {
                        Z.a_2 function2RememberLambda = Z.f.b($this$Node, 2106449025, new TextRenderer((MenuGroup) node2, 0));
                        $this$Node.V(2018441351);
                        // The click lambda is rebuilt when g reports a change in either
                        // selectedState or the child path, so it always closes over the current
                        // path2.
                        boolean zChanged2 = $this$Node.g(selectedState) | $this$Node.g(path2);
                        Object actionsSlotRememberedValue = $this$Node.K();
                        if (zChanged2 || actionsSlotRememberedValue == empty) {
                            actionsSlotRememberedValue = new ActionLambda(path2, 12, selectedState);
                            $this$Node.g0(actionsSlotRememberedValue);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) actionsSlotRememberedValue;
                        $this$Node.t(false);
                        // Groups always pass false in the slot where items pass their enabled
                        // flag, and they show IconContentHolder.iconContent where items show their
                        // trailing icon.
                        P.s0_2.d(function2RememberLambda, function0, null, ((MenuGroup) node2).leadingIcon, IconContentHolder.iconContent, false, null, null, null, $this$Node, 24582, 484);
                    }
                    $this$Node.t(false);
                } else if (node2 instanceof MenuItem2) {
                    $this$Node.V(-1852664776);
                    f7.e_2 function2 = ((MenuItem2) node2).leadingIcon;
                    MenuItem2 croppedRange = (MenuItem2) node2;
                    Z.a_2 function2RememberLambda2 = Z.f.b($this$Node, -2070074829, new TextRenderer(croppedRange, 1));
                    $this$Node.V(2018456962);
                    boolean zChanged3 = $this$Node.g(this.action);
                    // The item's lambda is rebuilt when the action changes by g or the entry
                    // instance changes by i, so a new entry object with equal content still gets a
                    // fresh lambda.
                    boolean zChangedInstance = $this$Node.i(node2) | zChanged3;
                    Object psiRange = $this$Node.K();
                    if (zChangedInstance || psiRange == empty) {
                        kotlin.jvm.functions.Function0 function02 = this.action;
                        psiRange = new ActionLambda(function02, 13, croppedRange);
                        $this$Node.g0(psiRange);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) psiRange;
                    $this$Node.t(false);
                    P.s0_2.d(function2RememberLambda2, function03, null, function2, ((MenuItem2) node2).trailingIcon, ((MenuItem2) node2).enabled, null, null, null, $this$Node, 6, 452);
                    $this$Node.t(false);
                } else {
                    // Any entry that is neither a MenuGroup nor a MenuItem2 ends the pass with the
                    // exception that R.m_2.m returns.
                    throw R.m_2.m(2018424211, $this$Node, false);
                }
                $this$Node.t(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
