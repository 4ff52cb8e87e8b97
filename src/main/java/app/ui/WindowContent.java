/*
 * Abstract base for a page that belongs to a window group held by the shared FrameState, which is
 * reached through the FileOpener's window manager. show and close keep three pieces of state in
 * step: the manager's single windows list (shared by every group), the selected page of the
 * window's GroupState, and the manager's focused value. Along the way they fire onAdded, onRemove,
 * hideWindow and notifyVisible, and the visibility hooks fire only while manager.isShown reports
 * the group as shown. Each method that takes a composer first fills in any flag bits the caller
 * left at zero. When a mask matches and composer.B() is true, it calls composer.P instead of its
 * body. At the end it stores a callback, built from this window and the original flags, on
 * whatever composer.v() returns. Subclasses supply content, topBar, bottomBar and toolbar, and may
 * override the empty hooks, key and intent handling, and getOrder, which drives compareTo.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import app.dispatch.ActionTask;
import app.widgets.FailureDialogKt;
import frame.FrameState;
import com.daltalin.core.FileOpener;
import com.daltalin.core.IntentReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;

public abstract class WindowContent implements IntentReceiver, Comparable {
    public final FileOpener context;
    /**
     * Key into manager.groups; show and close throw IllegalStateException when no GroupState is
     * registered for it, and close matches sibling windows by equality on this field.
     */
    public final OrderedItem group;
    public final SlotVisibility parent;

    public WindowContent(FileOpener context, OrderedItem group, SlotVisibility slotVisibility) {
        this.context = context;
        this.group = group;
        this.parent = slotVisibility;
    }

    public void onStart() {
    }

    public void onRemove() {
    }

    public void onPause() {
    }

    public void onVisible() {
    }

    /**
     * When the window is already listed, it becomes the selected page only if animate is true.
     * When it is new, it is inserted and selected if animate is true or the group has no selection
     * yet. The manager is refreshed for the group in every case that does not throw.
     */
    public final void show(boolean animate) {
        FrameState manager = this.context.getWindowManager().windowManager;
        OrderedItem fileNode = this.group;
        GroupState groupState = (GroupState) ((LinkedHashMap) manager.groups).get(fileNode);
        if (groupState == null) {
            throw new IllegalStateException("The window group " + fileNode + " is not registered");
        }
        R.f0_2 focusedState = (R.f0_2) manager.focused;
        ContainerSpan containerSpan = (ContainerSpan) focusedState.getValue();
        GroupState groupState2 = containerSpan != null ? containerSpan.state : null;
        // Focus is dropped unless this window is already the selected page of the focused
        // container's group, so showing any other page clears the focused value first.
        if (this != (groupState2 != null ? groupState2.getSelectedPage() : null)) {
            focusedState.setValue(null);
        }

        OrderedItem fileNode2 = groupState.group;

        c0.q_2 windows = (c0.q_2) manager.windows;

        if (windows.contains(this)) {
            // A repeated show without animate changes nothing here; only the focus step above and
            // the final refresh take effect.
            if (animate && !equals(groupState.getSelectedPage())) {

                WindowContent previous = groupState.getSelectedPage();
                groupState.setSelectedPage(this);

                // The previous page is hidden before this one is announced visible; when the group
                // is not shown, the selection still moves but neither hook runs.
                if (manager.isShown(fileNode2)) {
                    if (previous != null) {
                        ((WindowContent) previous).hideWindow();
                    }
                    notifyVisible();
                }
            }
        } else {
            // Insert right after the currently selected window of the group
            int indexOf = windows.indexOf((WindowContent) groupState.getSelectedPage()) + 1;

            // Insertion goes right after the group's current selection, e.g. if the selection sits
            // at index 3 the window lands at 4; if indexOf reports -1 for a null or unlisted
            // selection, it lands at 0.
            windows.add(indexOf, this);

            // Without animate, a new window joins the list behind an existing selection and only
            // gets onAdded, staying unselected and invisible.
            if ((animate) || groupState.getSelectedPage() == null) {


                WindowContent window = groupState.getSelectedPage();
                groupState.setSelectedPage(this);

                Log.i("com.daltalin.ui.Window", "onAdded: " + this);
                onAdded();

                if (manager.isShown(fileNode2)) {
                    if (window != null) {
                        ((WindowContent) window).hideWindow();
                    }
                    notifyVisible();
                }

            } else {
                Log.i("com.daltalin.ui.Window", "onAdded: " + this);
                onAdded();
            }
        }


        manager.refresh(fileNode2);
    }

    public void onMessage(ContentMap arguments) {
    }

    /**
     * Fixed at 0 for every subclass since it is final; ordering among windows comes from getOrder
     * instead.
     */
    @Override
    public final int getPriority() {
        return 0;
    }



    /**
     * Renders nothing itself; it only takes the composer.P path when bit 1 of i is clear and
     * composer.B() is true, then stores a SlotActionCallback tagged 2.
     */
    public final void background(R.q_2 composer, final int i) {
        composer.W(-1432780685);
        if ((i & 1) == 0 && composer.B())
            composer.P();
        R.n0_2 v = composer.v();
        if (v != null)
            v.d = new SlotActionCallback(this, i, 2);
    }

    /**
     * Removing a window that is not listed leaves the list and hooks untouched, but the focus step
     * below still runs.
     */
    public final void close() {
        FrameState manager = this.context.getWindowManager().windowManager;
        OrderedItem fileNode = this.group;
        GroupState groupState = (GroupState) ((LinkedHashMap) manager.groups).get(fileNode);
        if (groupState == null) {
            throw new IllegalStateException("The window group " + fileNode + " is not registered");
        }
        // Collects this group's windows in list order so neighbours can be found; other groups'
        // entries in the shared list are ignored.
        ArrayList arrayList = new ArrayList();
        c0.q_2 windows = (c0.q_2) manager.windows;
        ListIterator listIterator = windows.listIterator();
        while (listIterator.hasNext()) {
            Object window = listIterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((WindowContent) window).group, groupState.group)) {
                arrayList.add(window);
            }
        }
        R.f0_2 focusedState = (R.f0_2) manager.focused;
        ContainerSpan containerSpan = (ContainerSpan) focusedState.getValue();
        GroupState groupState2 = containerSpan != null ? containerSpan.state : null;
        // Focus is cleared only when the closing window is the focused group's selected page, the
        // reverse of the test in show.
        if (this == (groupState2 != null ? groupState2.getSelectedPage() : null)) {
            focusedState.setValue(null);
        }
        int indexOf = arrayList.indexOf(this);
        if (indexOf != -1) {
            windows.remove(this);
            WindowContent selected = null;
            // A new selection is picked only when the closing window was selected. For [A, B, C],
            // closing A selects B, closing B selects A, and closing C selects B. Closing the only
            // window gives getOrNull index 1, so null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(groupState.getSelectedPage(), this)) {
                if (indexOf == 0) {
                    WindowContent next = (WindowContent) kotlin.collections.CollectionsKt.getOrNull(arrayList, 1);
                    groupState.setSelectedPage(next);
                } else {
                    WindowContent previous = (WindowContent) arrayList.get(indexOf - 1);
                    groupState.setSelectedPage(previous);
                }
                selected = groupState.getSelectedPage();
            }
            Log.i("com.daltalin.ui.Window", "onRemoved: " + this);
            onRemove();
            // Only the newly selected neighbour is announced visible; the closed window gets
            // onRemove but no hideWindow call.
            if (manager.isShown(groupState.group)) {
                if (selected != null) {
                    ((WindowContent) selected).notifyVisible();
                }
            }
        }

    }

    @Override
    public final int compareTo(Object obj) {
        WindowContent window = (WindowContent) obj;
        int order = getOrder();
        int order2 = window.getOrder();
        if (order == order2) {
            return 0;
        }
        // A zero or a sign mismatch reverses Intrinsics.compare, which is what puts 0 after every
        // positive and before every negative.
        if (order == 0 || order2 == 0 || (order > 0) != (order2 > 0)) {
            return -kotlin.jvm.internal.Intrinsics.compare(order, order2);
        }
        return kotlin.jvm.internal.Intrinsics.compare(order, order2);
    }

    public void backIcon(CloseScope scope, R.q_2 composer, final int i) {
        composer.W(959459419);
        // Bits 16/32 describe this window: if the caller left mask 48 at zero, 32 or 16 is chosen
        // from composer.i(this). The skip test then needs bit 16 set and bit 1 clear, e.g. i = 0
        // with composer.i false gives 16.
        int i10 = (i & 48) == 0 ? (composer.i(this) ? 32 : 16) | i : i;
        if ((i10 & 17) == 16 && composer.B())
            composer.P();
        else {
            o0.f icon = Q5.b_2.Q();
            String description = P7.l_2.O(composer, 2131886126);
            composer.V(-421030758);
            boolean changed = composer.i(this);
            Object action = composer.K();
            // The ActionTask is rebuilt only when composer.i(this) is true or composer.K() returns
            // the R.l_2.a sentinel; otherwise the object K returned is reused and no new one is
            // passed to g0.
            if (changed || action == R.l_2.a) {
                action = new ActionTask(2, this);
                composer.g0(action);
            }
            composer.t(false);
            FailureDialogKt.IconAction(icon, description, null, null, null, (kotlin.jvm.functions.Function0) action, composer, 0, 28);
        }
        R.n0_2 v = composer.v();
        if (v != null) {
            v.d = new ScopedActionHandler(this, scope, i, 0);
        }
    }

    /**
     * Bits 2/4 describe scope and 16/32 this window, filled the same way as in backIcon. i = 0
     * with both checks false gives i10 = 2 | 16 = 18, and 18 & 19 = 18 allows the composer.P path.
     */
    public final void fullscreenIcon(CloseScope scope, R.q_2 composer, final int i) {
        composer.W(-17698997);
        int i10;
        if ((i & 6) == 0) {
            i10 = (((i & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.i(this) ? 32 : 16;
        }
        if ((i10 & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            o0.f icon;
            String description;
            kotlin.jvm.functions.Function0 secondaryAction;
            kotlin.jvm.functions.Function0 action;
            int scopeFlags = i10 & 14;
            // The Editable branch and the other branch differ only in the cached icon, the string
            // resource and the tags 2/3 versus 0/1 given to the two DefaultActionCallback objects.
            if (scope.modeState.getValue() instanceof Editable) {
                composer.V(-420042270);
                // Read from a static field, so the vector is built at most once per field while it
                // stays set, and later calls reuse it.
                icon = a.a_2.b;
                if (icon == null) {
                    // Builds and caches the Filled.FullscreenExit vector
                    o0.e_2 builder = new o0.e_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = o0.G_2.a;
                    k0.J_2 fill = new k0.J_2(k0.r_2.b);
                    R.S0_2 path = new R.S0_2(1);
                    path.h(5.0f, 16.0f);
                    path.e(3.0f);
                    path.l(3.0f);
                    path.e(2.0f);
                    path.l(-5.0f);
                    path.f(5.0f, 14.0f);
                    path.l(2.0f);
                    path.a();
                    path.h(8.0f, 8.0f);
                    path.f(5.0f, 8.0f);
                    path.l(2.0f);
                    path.e(5.0f);
                    path.f(10.0f, 5.0f);
                    path.f(8.0f, 5.0f);
                    path.l(3.0f);
                    path.a();
                    a2.a_2.v(path, 14.0f, 19.0f, 2.0f, -3.0f);
                    path.e(3.0f);
                    path.l(-2.0f);
                    path.e(-5.0f);
                    path.l(5.0f);
                    path.a();
                    path.h(16.0f, 8.0f);
                    path.f(16.0f, 5.0f);
                    path.e(-2.0f);
                    path.l(5.0f);
                    path.e(5.0f);
                    path.f(19.0f, 8.0f);
                    path.e(-3.0f);
                    path.a();
                    o0.e_2.a(builder, path.f, fill);
                    icon = builder.b();
                    a.a_2.b = icon;
                }
                description = P7.l_2.O(composer, 2131886148);
                composer.V(-1399015718);
                // The callback is rebuilt when the scope bits equal 4, when bit 8 is set and
                // composer.i(scope) is true, or when K returns the sentinel; scopeFlags keeps only
                // bits 2 and 4 of i10.
                boolean changed = scopeFlags == 4 || ((i10 & 8) != 0 && composer.i(scope));
                Object remembered = composer.K();
                if (changed || remembered == R.l_2.a) {
                    remembered = new DefaultActionCallback(scope, 2);
                    composer.g0(remembered);
                }
                secondaryAction = (kotlin.jvm.functions.Function0) remembered;
                composer.t(false);
                composer.V(-1399017583);
                boolean changed2 = scopeFlags == 4 || ((i10 & 8) != 0 && composer.i(scope));
                Object remembered2 = composer.K();
                if (changed2 || remembered2 == R.l_2.a) {
                    remembered2 = new DefaultActionCallback(scope, 3);
                    composer.g0(remembered2);
                }
                action = (kotlin.jvm.functions.Function0) remembered2;
                composer.t(false);
            } else {
                composer.V(-420353603);
                icon = com.google.android.gms.internal.play_billing.B_2.C;
                if (icon == null) {
                    // Builds and caches the Filled.Fullscreen vector
                    o0.e_2 builder = new o0.e_2("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = o0.G_2.a;
                    k0.J_2 fill = new k0.J_2(k0.r_2.b);
                    R.S0_2 path = new R.S0_2(1);
                    path.h(7.0f, 14.0f);
                    path.f(5.0f, 14.0f);
                    path.l(5.0f);
                    path.e(5.0f);
                    path.l(-2.0f);
                    path.f(7.0f, 17.0f);
                    path.l(-3.0f);
                    path.a();
                    path.h(5.0f, 10.0f);
                    path.e(2.0f);
                    path.f(7.0f, 7.0f);
                    path.e(3.0f);
                    path.f(10.0f, 5.0f);
                    path.f(5.0f, 5.0f);
                    path.l(5.0f);
                    path.a();
                    a2.a_2.v(path, 17.0f, 17.0f, -3.0f, 2.0f);
                    path.e(5.0f);
                    path.l(-5.0f);
                    path.e(-2.0f);
                    path.l(3.0f);
                    path.a();
                    path.h(14.0f, 5.0f);
                    path.l(2.0f);
                    path.e(3.0f);
                    path.l(3.0f);
                    path.e(2.0f);
                    path.f(19.0f, 5.0f);
                    path.e(-5.0f);
                    path.a();
                    o0.e_2.a(builder, path.f, fill);
                    icon = builder.b();
                    com.google.android.gms.internal.play_billing.B_2.C = icon;
                }
                description = P7.l_2.O(composer, 2131886146);
                composer.V(-1399025606);
                boolean changed = scopeFlags == 4 || ((i10 & 8) != 0 && composer.i(scope));
                Object remembered = composer.K();
                if (changed || remembered == R.l_2.a) {
                    remembered = new DefaultActionCallback(scope, 0);
                    composer.g0(remembered);
                }
                secondaryAction = (kotlin.jvm.functions.Function0) remembered;
                composer.t(false);
                composer.V(-1399027719);
                boolean changed2 = scopeFlags == 4 || ((i10 & 8) != 0 && composer.i(scope));
                Object remembered2 = composer.K();
                if (changed2 || remembered2 == R.l_2.a) {
                    remembered2 = new DefaultActionCallback(scope, 1);
                    composer.g0(remembered2);
                }
                action = (kotlin.jvm.functions.Function0) remembered2;
                composer.t(false);
            }
            // Both the secondary and the main callback go to IconAction, and then backIcon is
            // rendered beside it in the same call.
            FailureDialogKt.IconAction(icon, description, null, null, secondaryAction, action, composer, 0, 12);
            composer.t(false);
            // The mask 126 keeps bits 2 through 64 and drops bit 1 and anything from 128 up, e.g.
            // i10 = 19 becomes 18 and 50 stays 50.
            backIcon(scope, composer, i10 & 126);
        }
        R.n0_2 v = composer.v();
        if (v != null) {
            v.d = new ScopedActionHandler(this, scope, i, 2);
        }
    }

    /**
     * Sign and size set the position in compareTo; the default of 0 places a window after all
     * positive orders and before all negative ones.
     */
    public int getOrder() {
        return 0;
    }

    public void onStop() {
    }

    public final void overlay(R.q_2 composer, final int i) {
        composer.W(2109057237);
        if ((i & 1) == 0 && composer.B())
            composer.P();
        R.n0_2 v = composer.v();
        if (v != null)
            v.d = new SlotActionCallback(this, i, 0);
    }

    public abstract void content(R.q_2 composer, int i);

    public abstract void topBar(R.q_2 composer, int i);

    public void body(R.q_2 composer, final int i) {
        composer.W(1964726583);
        if ((i & 1) == 0 && composer.B())
            composer.P();
        R.n0_2 v = composer.v();
        if (v != null)
            v.d = new SlotActionCallback(this, i, 1);
    }

    public abstract void bottomBar(R.q_2 composer, int i);

    public abstract void toolbar(CloseScope scope, f7.e_2 navigationIcon, Z.a_2 actions, R.q_2 composer, int i);

    /**
     * Uses the same scope and window flag filling as fullscreenIcon and only forwards to it. The
     * ScopedActionHandler tagged 1, rather than 2, tells the two stored callbacks apart.
     */
    public final void fullscreenToggle(CloseScope scope, R.q_2 composer, final int i) {
        composer.W(-1464543972);
        int i10;
        if ((i & 6) == 0) {
            i10 = (((i & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.i(this) ? 32 : 16;
        }
        if ((i10 & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            fullscreenIcon(scope, composer, i10 & 126);
        }
        R.n0_2 v = composer.v();
        if (v != null) {
            v.d = new ScopedActionHandler(this, scope, i, 1);
        }
    }

    /**
     * Four argument slots each take two bits: scope 2/4, navigationIcon 16/32, actions 128/256 and
     * this window 1024/2048. All four are filled from composer checks when the caller's bits are
     * zero.
     */
    public final void topAppBar(CloseScope scope, f7.e_2 navigationIcon, Z.a_2 actions, R.q_2 composer, final int i) {
        composer.W(2004904891);
        int i10;
        if ((i & 6) == 0) {
            i10 = (((i & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.i(navigationIcon) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composer.i(actions) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i10 |= composer.i(this) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, so the skip needs the low value of every slot set and
        // bit 1 clear; i = 0 with every check false yields 2 | 16 | 128 | 1024 = 1170.
        if ((i10 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            // 8190 keeps every flag bit from 2 through 4096 and drops bit 1 before handing the
            // filled flags to the subclass.
            toolbar(scope, navigationIcon, actions, composer, i10 & 8190);
        }
        R.n0_2 v = composer.v();
        if (v != null)
            v.d = new ScreenContentLambda(this, scope, navigationIcon, actions, i, 1);
    }

    /**
     * show calls this on the previously selected page when another page takes over a shown group;
     * it logs and then runs the overridable onHide.
     */
    public final void hideWindow() {
        Log.i("com.daltalin.ui.Window", "onHided: " + this);
        onHide();
    }

    /**
     * Returns false by default, meaning the event is not consumed; subclasses override it to claim
     * keys.
     */
    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Declines every intent unless a subclass overrides it.
     */
    @Override
    public boolean receive(Intent intent) {
        return false;
    }


    /**
     * Called from show for a newly selected page and from close for the neighbour that inherits
     * the selection, both only while the group is shown.
     */
    public final void notifyVisible() {
        Log.i("com.daltalin.ui.Window", "onVisible: " + this);
        onVisible();
    }

    public void onAdded() {
    }

    public void onHide() {
    }
}
