/*
 * Supplies eight composable bodies that share one call shape: a receiver scope, a composer and an
 * integer of changed flags. They build a navigation bar, drawer-sheet content, a file-explorer
 * overflow menu, a tree row, a tree list, a browser overflow menu, an editor layout with a toolbar
 * box and a popup box, and a group of three menu entries. The three captured objects have a
 * different type in each case and are cast when used, so the caseIndex given to the constructor
 * must match what was captured. Each callback is built only when composer.K() returns the empty
 * marker or one of its key checks is true, and the new object is passed to composer.g0.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.dispatch.ActionDispatchLambda;
import app.dispatch.ActionLambda;
import browsermenu.BrowserMenuContent;
import app.browser.NavigationActions;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CacheLoader;
import com.daltalin.core.FileOpener;
import com.daltalin.editor.EditorWindow;
import app.wizard.DialogVisibilitySetter;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileEntry;
import menu.FailureDialogKt;
import text.span.DeferredAction;
import app.text.EditableText;
import toolbar.CoroutineUtilKt;
import app.selection.ListMode;
import app.selection.TreeFrame;
import app.selection.TreeItem;

import java.util.Iterator;
import java.util.List;

/**
 * Holds several composable lambda bodies; caseIndex selects which one runs.
 */
public final class ScreenContent2 implements f7.f {
    /**
     * These are typed per case: case 0 reads captured as the screen list, capturedState as the
     * current screen and capturedOwner as the controller; case 5 reads them as the browser window,
     * an optional string and the toggle state.
     */
    public final Object captured;
    public final Object capturedState;
    public final Object capturedOwner;
    public final int caseIndex;

    /**
     * In f, captured becomes target, capturedState becomes state and capturedOwner becomes owner.
     */
    public ScreenContent2(Object captured, Object capturedState, Object capturedOwner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedState = capturedState;
        this.capturedOwner = capturedOwner;
    }

    /**
     * Every branch returns Unit. A caseIndex outside 0 to 6 runs the default group body, because
     * no range check comes before the switch.
     */
    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        // R.l_2.a is the marker that every value read from composer.K() below is compared against
        // by reference.
        final R.T_2 empty = R.l_2.a;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object owner = this.capturedOwner;
        final Object state = this.capturedState;
        final Object target = this.captured;
        switch (this.caseIndex) {
            case 0: {
                final B.b0_2 $this$NavigationBar = (B.b0_2) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$NavigationBar, "$this$NavigationBar");
                // When bits 0x6 of changed are both clear, they are filled in here: 4 if
                // composer.g(scope) returns true, otherwise 2.
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.g($this$NavigationBar) ? 4 : 2;
                }
                // Worked example: changed 0x10 with g false becomes 0x12, and 0x12 & 0x13 is 0x12,
                // so the body is skipped through composer.P() if composer.B() is also true. With g
                // true it becomes 0x14, which masks to 0x10, and the items are built.
                if ((changed & 0x13) == 0x12 && composer.B()) {
                    composer.P();
                }
                else {
                    // Each screen in the captured list gets one item. Selection uses reference
                    // identity with the current screen, not equals, so an equal but distinct
                    // object is not marked selected.
                    for (final ScreenBase screen : (List<ScreenBase>) target) {
                        final ScreenBase current = (ScreenBase) state;
                        final boolean selected = screen == current;
                        composer.V(161887170);
                        // The owner is cast inside the loop, but it is the same captured object
                        // for every item.
                        final W1.y_2 navController = (W1.y_2) owner;
                        // The click callback is keyed on the controller, the screen and the
                        // current screen; if any key check is true, or the marker is read, a new
                        // DeferredAction in mode 4 is built.
                        final boolean anyChanged = composer.i(navController) | composer.g(screen) | composer.g(current);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == empty) {
                            remembered = new DeferredAction(navController, screen, current, 4);
                            composer.g0(remembered);
                        }
                        final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.t(false);
                        // Icon and label are separate ContentLambda objects over the same screen,
                        // in modes 0 and 1, each with its own fixed key. The flags keep only bits
                        // 0xE of changed and add the fixed bits 0x180C00.
                        P.m1_2.b($this$NavigationBar, selected, onClick, Z.f.b(composer, 167383708, new ContentLambda(screen, 0)), null, false, Z.f.b(composer, -1506568481, new ContentLambda(screen, 1)), false, null, null, composer, changed & 0xE | 0x180C00);
                    }
                }
                return unit;
            }
            case 1: {
                final B.w_2 $this$ModalDrawerSheet = (B.w_2) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$ModalDrawerSheet, "$this$ModalDrawerSheet");
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.g($this$ModalDrawerSheet) ? 4 : 2;
                }
                if ((changed & 0x13) == 0x12 && composer.B()) {
                    composer.P();
                }
                else {
                    // The close callback is an ActionLambda in mode 14 over the coroutine scope
                    // and the drawer state, rebuilt when either key check is true. It is handed to
                    // the captured g_2 content together with the sheet receiver.
                    composer.V(-2117287132);
                    final x7.y_2 coroutineScope = (x7.y_2) state;
                    final boolean scopeChanged = composer.i(coroutineScope);
                    final P.z0_2 drawerState = (P.z0_2) owner;
                    final boolean anyChanged = scopeChanged | composer.g(drawerState);
                    Object remembered = composer.K();
                    if (anyChanged || remembered == empty) {
                        remembered = new ActionLambda((C7.e_2) coroutineScope, 14, drawerState);
                        composer.g0(remembered);
                    }
                    final kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    ((f7.g_2) target).r($this$ModalDrawerSheet, onClose, composer, changed & 0xE);
                }
                return unit;
            }
            case 2: {
                // This case has no skip test, so the captured content and the ExplorerMenu calls
                // run on every invocation.
                final ScreenHolder receiver = (ScreenHolder) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                final int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$OverflowMenu");
                // Only the receiver's bits 0xE are passed on. The captured menu content runs first
                // with them, and every ExplorerMenu call below gets the same receiver and explorer
                // state with 0x40 added.
                final int scopeChanged = changed & 0xE;
                ((f7.f) target).f(receiver, composer, Integer.valueOf(scopeChanged));
                final ExplorerState explorerState = (ExplorerState) state;
                // The mode ordinal chooses the entries. 0 gives navigation plus Refresh, Search,
                // Sorting and DisplayMode; 1 gives only SelectAll, Rename and Delete; 2 gives
                // navigation with GoTo; 3 adds Search to that. Any other ordinal throws the result
                // of R.m_2.m.
                final int ordinal = explorerState.getCurrentMode().ordinal();
                final FileConfiguration configuration = (FileConfiguration) owner;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw R.m_2.m(-1561025886, composer, false);
                            }
                            composer.V(-1146217855);
                            composer.V(-1560995064);
                            // Storages, Bookmarks and GoTo appear only when the configuration
                            // allows free access, while Back, Forward and Search appear in this
                            // mode regardless of it.
                            if (configuration.allowFreeAccess) {
                                app.filemanager.ExplorerMenu.Storages(receiver, explorerState, composer, scopeChanged | 0x40);
                                app.filemanager.ExplorerMenu.Bookmarks(receiver, explorerState, composer, scopeChanged | 0x40);
                            }
                            composer.t(false);
                            app.filemanager.ExplorerMenu.Back(receiver, explorerState, composer, scopeChanged | 0x40);
                            app.filemanager.ExplorerMenu.Forward(receiver, explorerState, composer, scopeChanged | 0x40);
                            app.filemanager.ExplorerMenu.Search(receiver, explorerState, composer, scopeChanged | 0x40);
                            if (configuration.allowFreeAccess) {
                                app.filemanager.ExplorerMenu.GoTo(receiver, explorerState, composer, scopeChanged | 0x40);
                            }
                            // This branch makes its own second t(false) call and returns, so it
                            // skips the shared t call at the end of the case.
                            composer.t(false);
                            return unit;
                        }
                        else {
                            composer.V(-1146551105);
                            composer.V(-1561005784);
                            if (configuration.allowFreeAccess) {
                                app.filemanager.ExplorerMenu.Storages(receiver, explorerState, composer, scopeChanged | 0x40);
                                app.filemanager.ExplorerMenu.Bookmarks(receiver, explorerState, composer, scopeChanged | 0x40);
                            }
                            composer.t(false);
                            app.filemanager.ExplorerMenu.Back(receiver, explorerState, composer, scopeChanged | 0x40);
                            app.filemanager.ExplorerMenu.Forward(receiver, explorerState, composer, scopeChanged | 0x40);
                            if (configuration.allowFreeAccess) {
                                app.filemanager.ExplorerMenu.GoTo(receiver, explorerState, composer, scopeChanged | 0x40);
                            }
                        }
                    }
                    else {
                        // Selection mode has no navigation entries and no free-access check, so it
                        // makes only one V call.
                        composer.V(-1146691194);
                        app.filemanager.ExplorerMenu.SelectAll(receiver, explorerState, composer, scopeChanged | 0x40);
                        app.filemanager.ExplorerMenu.Rename(receiver, explorerState, composer, scopeChanged | 0x40);
                        app.filemanager.ExplorerMenu.Delete(receiver, explorerState, composer, scopeChanged | 0x40);
                    }
                }
                else {
                    composer.V(-1147142368);
                    composer.V(-1561024984);
                    if (configuration.allowFreeAccess) {
                        app.filemanager.ExplorerMenu.Storages(receiver, explorerState, composer, scopeChanged | 0x40);
                        app.filemanager.ExplorerMenu.Bookmarks(receiver, explorerState, composer, scopeChanged | 0x40);
                    }
                    composer.t(false);
                    app.filemanager.ExplorerMenu.Back(receiver, explorerState, composer, scopeChanged | 0x40);
                    app.filemanager.ExplorerMenu.Forward(receiver, explorerState, composer, scopeChanged | 0x40);
                    app.filemanager.ExplorerMenu.Refresh(receiver, explorerState, composer, scopeChanged | 0x40);
                    app.filemanager.ExplorerMenu.Search(receiver, explorerState, composer, scopeChanged | 0x40);
                    composer.V(-1561016801);
                    if (configuration.allowFreeAccess) {
                        app.filemanager.ExplorerMenu.GoTo(receiver, explorerState, composer, scopeChanged | 0x40);
                    }
                    composer.t(false);
                    app.filemanager.ExplorerMenu.Sorting(receiver, explorerState, composer, scopeChanged | 0x40);
                    app.filemanager.ExplorerMenu.DisplayMode(receiver, explorerState, composer, scopeChanged | 0x40);
                }
                // Modes 0, 1 and 2 end here with one more t(false), matching the single V call
                // each left unmatched.
                composer.t(false);
                return unit;
            }
            case 3: {
                final C.c_2 $this$item = (C.c_2) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                final int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Only bits 0x11 are tested, because no scope check sets bits here. For example,
                // changed 0x10 masks to 0x10, and with composer.B() true the row is skipped.
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                }
                else {
                    // The row is always rendered in list mode with a fixed 0 and false argument;
                    // only the node and its children come from the tree item.
                    final ListMode list = ListMode.LIST;
                    // The captured state must be a TreeItem and the owner a B.u_2, and both are
                    // cast without any check.
                    final TreeItem property = (TreeItem) state;
                    final FileEntry entry = property.node;
                    final Boolean value = false;
                    // T0.e_2 wraps the value from the owner's b(), and the Function8 receives it
                    // as its sixth argument after the mode, entry, children, 0 and false.
                    final T0.e_2 dp = new T0.e_2(((B.u_2) owner).b());
                    ((kotlin.jvm.functions.Function8) target).invoke(list, entry, property.children, 0, value, dp, composer, 27654);
                }
                return unit;
            }
            case 4: {
                final B.u_2 $this$BoxWithConstraints = (B.u_2) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                if ((changed & 0x6) == 0x0) {
                    changed |= composer.g($this$BoxWithConstraints) ? 4 : 2;
                }
                if ((changed & 0x13) == 0x12 && composer.B()) {
                    composer.P();
                }
                else {
                    // The list takes the fill modifier and scrolls with the listState of the
                    // captured TreeFrame.
                    final FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    final C.B_2 listState = ((TreeFrame) target).listState;
                    composer.V(1635045186);
                    final r7.b_2 items = (r7.b_2) state;
                    final boolean itemsChanged = composer.i(items);
                    final kotlin.jvm.functions.Function8 content = (kotlin.jvm.functions.Function8) owner;
                    // The content lambda is rebuilt when the items or the Function8 content pass
                    // their key checks, or when the scope bits equal 4. For example, changed 0x14
                    // masks with 0xE to 0x4, so it is rebuilt.
                    final boolean anyChanged = itemsChanged | composer.g(content) | (changed & 0xE) == 0x4;
                    Object remembered = composer.K();
                    if (anyChanged || remembered == empty) {
                        remembered = new ActionDispatchLambda(items, (Z.a_2) content, $this$BoxWithConstraints, 4);
                        composer.g0(remembered);
                    }
                    final f7.c_2 listContent = (f7.c_2) remembered;
                    composer.t(false);
                    // Only fill, listState and the cached content vary here, and 6 and 252 are
                    // fixed flag arguments.
                    i7.a_2.g(fill, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
                }
                return unit;
            }
            case 5: {
                // Like case 2, this case has no skip test and builds the whole menu on each
                // invocation.
                final ScreenHolder containerSpan = (ScreenHolder) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                final int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerSpan, "$this$OverflowMenu");
                final BrowserWindow browserWindow = (BrowserWindow) target;
                final int scopeChanged = changed & 0xE;
                Z.a_2 loadText;
                kotlin.jvm.functions.Function0 loadAction;
                Z.a_2 loadIcon;
                // The first entry has a loading form and an idle form. While loadingVisible is
                // true it uses the loading text and icon with NavigationActions mode 1; otherwise
                // it uses the idle ones with mode 2. Each form has its own V key.
                if ((Boolean) browserWindow.loadingVisible.getValue()) {
                    composer.V(-1300122388);
                    loadText = BrowserMenuContent.loadingText;
                    composer.V(2036277028);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 1);
                        composer.g0(remembered);
                    }
                    loadAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    loadIcon = BrowserMenuContent.loadingIcon;
                }
                else {
                    composer.V(-1299836072);
                    loadText = BrowserMenuContent.idleText;
                    composer.V(2036286419);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 2);
                        composer.g0(remembered);
                    }
                    loadAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    loadIcon = BrowserMenuContent.idleIcon;
                }
                // The entries after this one share the flags scopeChanged | 0x6030, except the
                // toggle entry (0x61B0) and the submenu (0x36030).
                FailureDialogKt.menuItem(containerSpan, loadText, loadAction, null, loadIcon, null, false, composer, scopeChanged | 0x6030, 52);
                composer.t(false);
                composer.V(2036288549);
                // The progress and find entries appear only while their visibility flags are true,
                // but the V and t calls around them run either way.
                if ((Boolean) browserWindow.progressVisible.getValue()) {
                    final Z.a_2 progressText = BrowserMenuContent.progressText;
                    composer.V(2036295647);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 3);
                        composer.g0(remembered);
                    }
                    final kotlin.jvm.functions.Function0 progressAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.menuItem(containerSpan, progressText, progressAction, null, BrowserMenuContent.progressIcon, null, false, composer, scopeChanged | 0x6030, 52);
                }
                composer.t(false);
                composer.V(2036298161);
                if ((Boolean) browserWindow.findVisible.getValue()) {
                    final Z.a_2 findText = BrowserMenuContent.findText;
                    composer.V(2036305538);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 4);
                        composer.g0(remembered);
                    }
                    final kotlin.jvm.functions.Function0 findAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.menuItem(containerSpan, findText, findAction, null, BrowserMenuContent.findIcon, null, false, composer, scopeChanged | 0x6030, 52);
                }
                composer.t(false);
                final Z.a_2 toggleText = BrowserMenuContent.toggleStateText;
                composer.V(2036314239);
                // The toggle action has no key checks. It is built only when composer.K() returns
                // the marker, so it is not rebuilt when the browser window changes; its only input
                // is the owner cast to R.X_2.
                Object rememberedToggle = composer.K();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateResetAction((R.X_2) owner, 28);
                    composer.g0(rememberedToggle);
                }
                final kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) rememberedToggle;
                composer.t(false);
                final Z.a_2 toggleIcon = BrowserMenuContent.toggleStateIcon;
                FailureDialogKt.menuItem(containerSpan, toggleText, toggleAction, null, toggleIcon, null, false, composer, scopeChanged | 0x61B0, 52);
                composer.V(2036316945);
                // The string entry appears only when the captured state is non-null. Its scope
                // holder is built once from R.r_2.B(composer) and wrapped in R.z, and the holder's
                // f field then serves as a key of the action.
                final String s = (String) state;
                if (s != null) {
                    composer.V(773894976);
                    composer.V(-492369756);
                    Object rememberedScope = composer.K();
                    if (rememberedScope == empty) {
                        final C7.e_2 scopeContext = R.r_2.B(composer);
                        final R.z scopeHolder = new R.z(scopeContext);
                        composer.g0(scopeHolder);
                        rememberedScope = scopeHolder;
                    }
                    composer.t(false);
                    final x7.y_2 coroutineScope = ((R.z) rememberedScope).f;
                    composer.t(false);
                    final Z.a_2 stringText = BrowserMenuContent.stringActionText;
                    composer.V(2036326213);
                    // The action is a DeferredAction in mode 7 over the scope, the string and the
                    // window, rebuilt when any of their three key checks is true.
                    final boolean anyChanged = composer.i(coroutineScope) | composer.g(s) | composer.i(browserWindow);
                    Object rememberedAction = composer.K();
                    if (anyChanged || rememberedAction == empty) {
                        rememberedAction = new DeferredAction((C7.e_2) coroutineScope, s, browserWindow, 7);
                        composer.g0(rememberedAction);
                    }
                    final kotlin.jvm.functions.Function0 stringAction = (kotlin.jvm.functions.Function0) rememberedAction;
                    composer.t(false);
                    FailureDialogKt.menuItem(containerSpan, stringText, stringAction, null, BrowserMenuContent.stringActionIcon, null, false, composer, scopeChanged | 0x6030, 52);
                }
                composer.t(false);
                final Z.a_2 submenuText = BrowserMenuContent.submenuText;
                composer.V(2036372007);
                // The submenu action is keyed on both the window and the menu receiver, and the
                // entry also carries nested content: a ScreenContent in mode 9 over the same two
                // objects.
                final boolean submenuChanged = composer.i(browserWindow) | composer.i(containerSpan);
                Object rememberedSubmenu = composer.K();
                if (submenuChanged || rememberedSubmenu == empty) {
                    rememberedSubmenu = new ActionLambda(browserWindow, 20, containerSpan);
                    composer.g0(rememberedSubmenu);
                }
                final kotlin.jvm.functions.Function0 submenuAction = (kotlin.jvm.functions.Function0) rememberedSubmenu;
                composer.t(false);
                FailureDialogKt.menuItem(containerSpan, submenuText, submenuAction, null, BrowserMenuContent.submenuIcon, Z.f.b(composer, -1456551288, new ScreenContent(browserWindow, 9, containerSpan)), false, composer, scopeChanged | 0x36030, 36);
                // Exactly one of the show-panel entry (NavigationActions mode 5) and the
                // hide-panel entry (mode 6) appears, chosen by sidePanelVisible. Each branch has
                // its own V key.
                if (!(Boolean) browserWindow.sidePanelVisible.getValue()) {
                    composer.V(-1296895567);
                    final Z.a_2 showPanelText = BrowserMenuContent.showPanelText;
                    composer.V(2036381274);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 5);
                        composer.g0(remembered);
                    }
                    final kotlin.jvm.functions.Function0 showPanelAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.menuItem(containerSpan, showPanelText, showPanelAction, null, BrowserMenuContent.showPanelIcon, null, false, composer, scopeChanged | 0x6030, 52);
                }
                else {
                    composer.V(-1296613808);
                    final Z.a_2 hidePanelText = BrowserMenuContent.hidePanelText;
                    composer.V(2036390363);
                    final boolean windowChanged = composer.i(browserWindow);
                    Object remembered = composer.K();
                    if (windowChanged || remembered == empty) {
                        remembered = new NavigationActions(browserWindow, 6);
                        composer.g0(remembered);
                    }
                    final kotlin.jvm.functions.Function0 hidePanelAction = (kotlin.jvm.functions.Function0) remembered;
                    composer.t(false);
                    FailureDialogKt.menuItem(containerSpan, hidePanelText, hidePanelAction, null, BrowserMenuContent.hidePanelIcon, null, false, composer, scopeChanged | 0x6030, 52);
                }
                composer.t(false);
                if (s != null) {
                    final Iterator iterator = browserWindow.handlers.iterator();
                    if (iterator.hasNext()) {
                        b6.u_2.x(iterator.next());
                        final CacheLoader companion = FileOpener.Companion;
                        throw null;
                    }
                }
                return unit;
            }
            case 6: {
                final B.u_2 $this$BoxWithConstraints = (B.u_2) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                final int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // This is the same bit test as cases 0 and 4, folded into one expression: bits 0x6
                // are filled from composer.g only when they are clear, and the result is then
                // masked with 0x13.
                if ((((changed & 0x6) == 0 ? changed | (composer.g($this$BoxWithConstraints) ? 4 : 2) : changed) & 0x13) == 0x12 && composer.B()) {
                    composer.P();
                }
                else {
                    final e0.m_2 modifier = e0.m_2.b;
                    final FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The outer node uses columnPolicy and the fill modifier and holds two inner
                    // nodes built with B.o_2.c and the same alignment. All three go through the
                    // same sequence of policy, locals, node and hash steps.
                    composer.V(-483455358);
                    final x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composer);
                    composer.V(-1323940314);
                    final int columnHash = composer.P;
                    final R.i0_2 columnLocals = composer.p();
                    z0.j_2.y.getClass();
                    final z0.n_2 nodeFactory = z0.i.b;
                    final Z.a_2 columnContent = x0.V_2.i(fill);
                    // The applier type is checked once and the result is reused for all three
                    // nodes. When the applier is not an R.d_2, R.r_2.I() is called and the body
                    // ends with a throw.
                    final boolean validApplier = composer.a instanceof R.d_2;
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    final z0.h_2 setPolicy = z0.i.f;
                    R.r_2.U(composer, setPolicy, columnPolicy);
                    final z0.h_2 setLocals = z0.i.e;
                    R.r_2.U(composer, setLocals, columnLocals);
                    final z0.h_2 setHash = z0.i.i;
                    // The hash goes through setHash only when composer.O is true or when
                    // composer.K() differs from the current hash, so an equal hash is not written
                    // again.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnHash)) {
                        s2.t_2.v(columnHash, composer, columnHash, setHash);
                    }
                    s2.t_2.w(0, columnContent, new R.z0_2(composer), composer, 2058660585);
                    final e0.p_2 toolbarModifier = a2.a_2.A(androidx.compose.foundation.layout.c_2.a, 1.0F);
                    composer.V(733328855);
                    final e0.g_2 alignment = e0.b_2.f;
                    final x0.H_2 toolbarPolicy = B.o_2.c(alignment, false, composer);
                    composer.V(-1323940314);
                    final int toolbarHash = composer.P;
                    final R.i0_2 toolbarLocals = composer.p();
                    final Z.a_2 toolbarContent = x0.V_2.i(toolbarModifier);
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    R.r_2.U(composer, setPolicy, toolbarPolicy);
                    R.r_2.U(composer, setLocals, toolbarLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), toolbarHash)) {
                        s2.t_2.v(toolbarHash, composer, toolbarHash, setHash);
                    }
                    s2.t_2.w(0, toolbarContent, new R.z0_2(composer), composer, 2058660585);
                    final EditorWindow window = (EditorWindow) target;
                    final EditableText editableText = (EditableText) state;
                    window.ToolbarActions(editableText, composer, 0);
                    // This y call comes after the toolbar actions and before the popup box is
                    // built, and the two y calls at the end come after the popup content.
                    s2.t_2.y(composer, false, true, false, false);
                    // The popup box's modifier receives half of the scope's a() value as its
                    // second argument; for example, an a() of 600 gives 300.
                    final e0.p_2 popupModifier = androidx.compose.foundation.layout.c_2.e(modifier, 0.0F, $this$BoxWithConstraints.a() / 2, 1);
                    composer.V(733328855);
                    final x0.H_2 popupPolicy = B.o_2.c(alignment, false, composer);
                    composer.V(-1323940314);
                    final int popupHash = composer.P;
                    final R.i0_2 popupLocals = composer.p();
                    final Z.a_2 popupBoxContent = x0.V_2.i(popupModifier);
                    if (!validApplier) {
                        R.r_2.I();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    R.r_2.U(composer, setPolicy, popupPolicy);
                    R.r_2.U(composer, setLocals, popupLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), popupHash)) {
                        s2.t_2.v(popupHash, composer, popupHash, setHash);
                    }
                    s2.t_2.w(0, popupBoxContent, new R.z0_2(composer), composer, 2058660585);
                    composer.V(-109251976);
                    final R.f0_2 popupState = window.popupState;
                    // An active popup replaces the toolbar; the toolbar renders only when no popup
                    // is set and "show common keys" is on.
                    if ((f7.f) popupState.getValue() != null) {
                        composer.V(-109250208);
                        final f7.f popupContent = (f7.f) popupState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(popupContent);
                        // The owner is cast to WindowRef with fixed flags 6. The non-null check
                        // covers the second read of popupState, which is separate from the read in
                        // the condition.
                        popupContent.f((app.editor.settings.WindowRef) owner, composer, 6);
                        composer.t(false);
                    }
                    else {
                        composer.V(-109247908);
                        final boolean showToolbar = app.editor.util.FailureDialogKt.rememberShowCommonKeys((compose.Composer) composer);
                        composer.t(false);
                        if (showToolbar) {
                            composer.V(-109246334);
                            final CacheLoader companion = FileOpener.Companion;
                            // This call uses the window's context and the same editable text that
                            // the toolbar actions received.
                            CoroutineUtilKt.render(window.context, editableText, composer, 8);
                            composer.t(false);
                        }
                    }
                    s2.t_2.y(composer, false, false, true, false);
                    s2.t_2.y(composer, false, false, true, false);
                    composer.t(false);
                }
                return unit;
            }
            default: {
                // Like cases 2 and 5, the group body has no skip test.
                final NodeTree $this$Group = (NodeTree) scope;
                final R.q_2 composer = (R.q_2) composerObject;
                final int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Group, "$this$Group");
                // Three entries are built in order, each with a DialogVisibilitySetter over a
                // different captured object: target in mode 23, state in mode 24 and owner in mode
                // 25. Each one is built only when composer.K() returns the marker, with no key
                // checks.
                composer.V(-514157026);
                Object firstRemembered = composer.K();
                if (firstRemembered == empty) {
                    firstRemembered = new DialogVisibilitySetter((R.X_2) target, 23);
                    composer.g0(firstRemembered);
                }
                final kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstRemembered;
                composer.t(false);
                // All three entries share these flags: bits 0xE of changed plus the fixed bits
                // 0x186000.
                final int flags = changed & 0xE | 0x186000;
                // The first two entries pass a resource id and the integers 1 and 2 to B_2.t. The
                // third resolves its label to a string first through P7.l_2.O and calls B_2.u with
                // 3.
                com.google.android.gms.internal.play_billing.B_2.t($this$Group, 2131886195, null, null, 1, false, firstAction, composer, flags, 22);
                composer.V(-514153700);
                Object secondRemembered = composer.K();
                if (secondRemembered == empty) {
                    secondRemembered = new DialogVisibilitySetter((R.X_2) state, 24);
                    composer.g0(secondRemembered);
                }
                final kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondRemembered;
                composer.t(false);
                com.google.android.gms.internal.play_billing.B_2.t($this$Group, 2131886125, null, null, 2, false, secondAction, composer, flags, 22);
                final String label = P7.l_2.O(composer, 2131886167);
                composer.V(-514149792);
                Object thirdRemembered = composer.K();
                if (thirdRemembered == empty) {
                    thirdRemembered = new DialogVisibilitySetter((R.X_2) owner, 25);
                    composer.g0(thirdRemembered);
                }
                final kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) thirdRemembered;
                composer.t(false);
                com.google.android.gms.internal.play_billing.B_2.u($this$Group, label, null, null, 3, false, thirdAction, composer, flags, 22);
                return unit;
            }
        }
    }
}
