/*
 * Draws one of nine UI bodies through a single f(first, second, third) call, picking the body by
 * the kind field and reading the four untyped fields as whatever that body needs. Kind 0 turns the
 * available width and height into a size-class pair and lays out one, two or three editor panes, a
 * message host and a rail. Kind 1 splits up to three slot bodies with dividers. The other kinds
 * draw a dropdown item, top-bar actions, an item list by view mode, a bookmark list, an editor
 * card, an item list card and a four-entry group. Most bodies cache their callbacks by reading a
 * stored value with K() and storing a fresh one with g0() only when an input changed or nothing
 * was stored yet. Around each conditional, a V(key) call is followed by t(false) on every path out
 * of it, so a new branch must keep that pairing.
 */
package app.ui;

import app.ui2.WindowSizeClass;
import app.ui2.WindowSizeClassPair;
import app.ui2.Orientation;
import app.ui2.SizeUpdateContinuation;
import app.ui2.StateUpdater;
import app.ui2.NodeTree;
import app.holder2.SplitAxis;
import app.filemanager.ExplorerStore;
import app.holder2.PaneSplitState;
import app.dispatch.ActionDispatchLambda;
import text.span.DeferredAction;
import app.wizard.DialogVisibilitySetter;
import app.filemanager.ActionKeys;
import app.filemanager.FileTaskAction;
import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.BookmarkList;
import app.selection.TreeFrame;
import app.selection.ListMode;
import app.support.AppHelpers;
import app.support.CoroutineUtils;
import app.settings.SettingsControllerFactory;
import app.editor.SourceFileController;
import app.editor.settings.SettingsLambdas;
import app.quaderen.ActionLambdas;
import app.text.EditableText;
import app.editor.input.EditorView;
import app.editor.util.FailureDialogKt;
import app.editor.util2.ButtonKt;
import app.prefs.FileFilters;
import app.overlay.Closeables;
import app.panes.DragKt;
import frame.FrameState;

import P.H1_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.app.AppActivity;
import com.daltalin.core.FileOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds a kind and four untyped fields whose types depend on kind. Kind 0 reads target as
 * FrameState, source as a String label, callback as pane content and extra as FileOpener. Kind 1
 * reads a PaneSplitState and three nullable slots. Kind 2 reads SharedPreferences, a List, a File
 * and a node. Kind 3 reads an ExplorerState, an f7.f bar body, a FileConfiguration and actions.
 * Kind 5 reads a TreeFrame, List, Context and content. Kind 6 reads Context, EditorView, a close
 * Function0 and a node. Kind 7 reads a List, SourceFileController, EditableText and a title
 * action. A field of the wrong type only fails, with ClassCastException, when f runs.
 */
public final class ScreenLambda3 implements f7.f {
    /**
     * Values 0 to 7 pick a case in f, and any other value falls to the default four-entry group,
     * so kind 8 and kind 42 draw the same thing. The typed constructors fix it at 1 and 4; the
     * general constructor takes it as given.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object source;
    public final Object extra;

    /**
     * Kind 1 constructor: callback, source and extra become the first, second and third slot in
     * that order, and f keeps that order after dropping nulls. Passing (holder, a, null, c)
     * therefore draws a above c in the third-slot arrangement, not as a two-slot row.
     */
    public ScreenLambda3(PaneSplitState target, f7.e_2 callback, f7.e_2 source, f7.e_2 extra) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Kind 6 body: a row holding a text field bound to the node in extra, an apply button and a
     * close button. The first argument is the card receiver, checked under the name
     * $this$ElevatedCard, and the third carries change bits. Two cached callbacks are rebuilt when
     * the Context in target or the EditorView in source changes, and a third is built only once.
     */
    private final Object renderCard(Object scope, Object composer, Object changed) {
        B.w_2 card = (B.w_2) scope;
        R.q_2 composerRef = (R.q_2) composer;
        int flags = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$ElevatedCard");
        // Skip test: the body is skipped through P() only when the bits under mask 0x11 equal 16
        // and B() returns true. With flags 16 the test can pass; with flags 17 or 0 the masked
        // value is 17 or 0, so the row is always drawn.
        if ((flags & 0x11) == 16 && composerRef.B()) {
            composerRef.P();
        } else {
            e0.f contentAlignment = e0.b_2.G;
            // From here to s2.t_2.w runs the emission sequence that repeats throughout f: open
            // with V(key), read the P counter and the p() value, check the applier, call
            // o(factory) or j0(), set the policy and the p() value with R.r_2.U, refresh the group
            // key, then finish with s2.t_2.w.
            composerRef.V(693286680);
            e0.m_2 fillModifier = e0.m_2.b;
            x0.H_2 rowPolicy = B.a0.a(B.i.a, contentAlignment, composerRef);
            composerRef.V(-1323940314);
            int groupKey = composerRef.P;
            R.i0_2 textMode = composerRef.p();
            z0.j_2.y.getClass();
            z0.n_2 factory = z0.i.b;
            Z.a_2 measured = x0.V_2.i(fillModifier);
            // Guard on composerRef.a: when it is not an R.d_2, R.r_2.I() runs. If I() returns, the
            // throw null after it ends the call with a NullPointerException, so nothing below
            // runs.
            if (!(composerRef.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composerRef.Y();
            // O decides the path: when it is set, the factory z0.i.b goes to o(); otherwise j0()
            // is called. Both paths then run the same two U calls, so those calls must stay
            // outside the branch.
            if (composerRef.O) {
                composerRef.o(factory);
            } else {
                composerRef.j0();
            }
            R.r_2.U(composerRef, z0.i.f, rowPolicy);
            R.r_2.U(composerRef, z0.i.e, textMode);
            z0.h_2 groupSetter = z0.i.i;
            // The group key read from P is written through s2.t_2.v only when O is set or the
            // value K() returns differs from it. An unchanged key on a later pass skips the call.
            if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
            }
            s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
            e0.p_2 padded = a2.a_2.z(B.b0_2.a, fillModifier);
            // The one value 10 is passed as both numeric arguments of b_2.h around the padded
            // modifier.
            float inset = 10;
            e0.p_2 paddedInset = androidx.compose.foundation.layout.b_2.h(padded, inset, inset);
            R.X_2 node = (R.X_2) this.extra;
            // The text is read from the node on every pass. The callbacks built below are not
            // rebuilt when only the node's value changes.
            String value = (String) node.getValue();
            I.Z_2 textStyle = new I.Z_2(3, 7, 19);
            composerRef.V(2103473669);
            Context context = (Context) this.target;
            // Cache key for the first callback: the change flags for context and editor are ORed,
            // so a new value of either rebuilds the ActionDispatchLambda for code 8. The node in
            // extra is not part of the key, so replacing extra alone keeps the old lambda and the
            // node it captured. K() returning the sentinel forces a build on the first pass.
            boolean changedContext = composerRef.i(context);
            EditorView editor = (EditorView) this.source;
            boolean changedEditor = changedContext | composerRef.i(editor);
            Object rememberedA = composerRef.K();
            R.T_2 empty = R.l_2.a;
            if (changedEditor || rememberedA == empty) {
                rememberedA = new ActionDispatchLambda(context, editor, node, 8);
                composerRef.g0(rememberedA);
            }
            f7.c_2 onChangeA = (f7.c_2) rememberedA;
            composerRef.t(false);
            // The one cached onChangeA fills all six arguments of I.Y_2.
            I.Y_2 styleHolder = new I.Y_2(onChangeA, onChangeA, onChangeA, onChangeA, onChangeA, onChangeA);
            composerRef.V(2103466090);
            // Built once: with no change flags, the StateUpdater for code 20 is created only when
            // K() gives the sentinel. Later passes reuse it even if extra now points to another
            // node.
            Object rememberedB = composerRef.K();
            if (rememberedB == empty) {
                rememberedB = new StateUpdater(node, 20);
                composerRef.g0(rememberedB);
            }
            f7.c_2 onChangeB = (f7.c_2) rememberedB;
            composerRef.t(false);
            // The text field gets the node's current value, the cached onChangeB, the inset
            // modifier, SettingsLambdas.fieldLabel as its label slot, textStyle and styleHolder.
            // The value shown therefore follows the node on each pass.
            H1_2.b(value, onChangeB, paddedInset, false, false, null, SettingsLambdas.fieldLabel, null, null, null, null, null, null, false, null, textStyle, styleHolder,
                    false, 0, 0, null, null, null, composerRef, 1572912, 196608, 0, 8290232);
            composerRef.V(2103475557);
            // The context and editor flags are computed again inside this V(2103475557) group
            // rather than reused from the first group. A DeferredAction for code 11 is rebuilt
            // when either value changes, or on the first pass.
            boolean changedAction = composerRef.i(context) | composerRef.i(editor);
            Object rememberedC = composerRef.K();
            if (changedAction || rememberedC == empty) {
                rememberedC = new DeferredAction(context, editor, node, 11);
                composerRef.g0(rememberedC);
            }
            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedC;
            composerRef.t(false);
            // The apply button runs the cached DeferredAction. The close button below calls
            // this.callback as given, without caching, because the field is already a Function0.
            P.s0_2.g(firstAction, null, false, null, null, SettingsLambdas.applyLabel, composerRef, 196608, 30);
            Z.a_2 secondAction = SettingsLambdas.closeLabel;
            P.s0_2.g((kotlin.jvm.functions.Function0) this.callback, null, false, null, null, secondAction, composerRef, 196608, 30);
            // s2.t_2.y runs last in the drawn branch, after both buttons; the skip path returns
            // without calling it.
            s2.t_2.y(composerRef, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 7 body: a column with a title whose action is the Function0 in extra. Below the title
     * comes either a caption, when the list in target is empty, or a panel whose item callback is
     * cached against the list, the SourceFileController in source and the EditableText in
     * callback.
     */
    private final Object renderItemList(Object scope, Object composer, Object changed) {
        B.w_2 card = (B.w_2) scope;
        R.q_2 composerRef = (R.q_2) composer;
        int flags = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$ElevatedCard");
        if ((flags & 0x11) == 16 && composerRef.B()) {
            composerRef.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composerRef.V(-483455358);
            x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composerRef);
            composerRef.V(-1323940314);
            int groupKey = composerRef.P;
            R.i0_2 textMode = composerRef.p();
            z0.j_2.y.getClass();
            z0.n_2 factory = z0.i.b;
            Z.a_2 measured = x0.V_2.i(fillElement);
            if (!(composerRef.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composerRef.Y();
            if (composerRef.O) {
                composerRef.o(factory);
            } else {
                composerRef.j0();
            }
            R.r_2.U(composerRef, z0.i.f, columnPolicy);
            R.r_2.U(composerRef, z0.i.e, textMode);
            z0.h_2 groupSetter = z0.i.i;
            if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
            }
            s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
            // Title: ActionLambdas.title plus a ContentDispatcher built for code 8 around extra,
            // wrapped by Z.f.b under a fixed key.
            P.Q_2.b(ActionLambdas.title, null, null, Z.f.b(composerRef, -1896926810, new ContentDispatcher(8, (kotlin.jvm.functions.Function0) this.extra)), null, null, composerRef, 3078, 118);
            List list = (List) this.target;
            // Empty list: only a caption appears, with the text P7.l_2.O returns for id
            // 2131886397, and no item callback is built.
            if (list.isEmpty()) {
                composerRef.V(-1565084900);
                FailureDialogKt.CaptionText(P7.l_2.O(composerRef, 2131886397), 0L, (compose.Composer) composerRef, 0);
            } else {
                composerRef.V(-1564972835);
                composerRef.V(-327576313);
                boolean changedList = composerRef.i(list);
                SourceFileController controller = (SourceFileController) this.source;
                boolean changedController = changedList | composerRef.g(controller);
                EditableText text = (EditableText) this.callback;
                boolean changedText = changedController | composerRef.i(text);
                Object rememberedA = composerRef.K();
                if (changedText || rememberedA == R.l_2.a) {
                    // The list is cast to ArrayList here. A non-empty target must therefore be an
                    // ArrayList, or this line throws ClassCastException; an empty list of any List
                    // type never reaches the cast.
                    rememberedA = new ActionDispatchLambda((ArrayList) list, controller, text, 9);
                    composerRef.g0(rememberedA);
                }
                f7.c_2 onItem = (f7.c_2) rememberedA;
                composerRef.t(false);
                // renderPanel receives the cached callback as a Function1, with true as its second
                // argument.
                AppHelpers.renderPanel(null, true, (kotlin.jvm.functions.Function1) onItem, composerRef, 48);
            }
            // Runs on both paths, after the caption or after the panel, pairing with the V call
            // that each path opened first.
            composerRef.t(false);
            s2.t_2.y(composerRef, false, true, false, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    // kind selects which composable body this instance renders
    @Override
    public final Object f(Object first, Object second, Object third) {
        // empty is the sentinel K() returns when nothing has been stored yet. Every cache below
        // compares against it, so the first pass always builds. unit is the value every case
        // returns.
        R.T_2 empty = R.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0: the whole screen inside a BoxWithConstraints receiver. It classifies the
                // box size, keys a layout effect on that class, then draws either one fullscreen
                // pane or the split panes, the message host and the rail.
                B.u_2 scope = (B.u_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // Change bits: when bits 6 are clear, 4 or 2 is ORed in depending on g(scope), and
                // the body is skipped only if the result under 0x13 is 18 and B() is true. With
                // flags 16 and g false the value is 18, so the body can be skipped; with g true it
                // is 20 and the body runs.
                if ((((6 & flags) == 0 ? flags | (composerRef.g(scope) ? 4 : 2) : flags) & 0x13) == 18 && composerRef.B()) {
                    composerRef.P();
                } else {
                    // b() and a() give the width and height in dp that the breakpoints below
                    // compare against.
                    float widthDp = scope.b();
                    float heightDp = scope.a();
                    // heightClass starts as EXPANDED and also serves as the expanded constant in
                    // the width expression, so the height reassignment must come after widthClass
                    // is computed.
                    WindowSizeClass heightClass = WindowSizeClass.EXPANDED;
                    WindowSizeClass mediumClass = WindowSizeClass.MEDIUM;
                    WindowSizeClass compactClass = WindowSizeClass.COMPACT;
                    // Breakpoints in dp: width 600/840, height 480/900
                    WindowSizeClass widthClass = widthDp < 600 ? compactClass : widthDp < 840 ? mediumClass : heightClass;
                    // Both axes use strict less-than: a height of exactly 480 is MEDIUM and
                    // exactly 900 is EXPANDED. For a 700 by 1000 dp box, width falls in MEDIUM and
                    // height stays EXPANDED.
                    if (heightDp < 480) {
                        heightClass = compactClass;
                    } else if (heightDp < 900) {
                        heightClass = mediumClass;
                    }
                    // Width ordinals 0, 1 and 2 lead to the COMPACT_, MEDIUM_ and EXPANDED_ groups
                    // of WindowSizeClassPair, and the height ordinal picks within each group the
                    // same way. Any other ordinal throws NoWhenBranchMatchedException.
                    int widthOrdinal = widthClass.ordinal();
                    WindowSizeClassPair sizeClass;
                    if (widthOrdinal != 0) {
                        if (widthOrdinal != 1) {
                            if (widthOrdinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            int heightOrdinal = heightClass.ordinal();
                            if (heightOrdinal != 0) {
                                if (heightOrdinal != 1) {
                                    if (heightOrdinal != 2) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    sizeClass = WindowSizeClassPair.EXPANDED_EXPANDED;
                                } else {
                                    sizeClass = WindowSizeClassPair.EXPANDED_MEDIUM;
                                }
                            } else {
                                sizeClass = WindowSizeClassPair.EXPANDED_COMPACT;
                            }
                        } else {
                            int heightOrdinal = heightClass.ordinal();
                            if (heightOrdinal != 0) {
                                if (heightOrdinal != 1) {
                                    if (heightOrdinal != 2) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    sizeClass = WindowSizeClassPair.MEDIUM_EXPANDED;
                                } else {
                                    sizeClass = WindowSizeClassPair.MEDIUM_MEDIUM;
                                }
                            } else {
                                sizeClass = WindowSizeClassPair.MEDIUM_COMPACT;
                            }
                        }
                    } else {
                        int heightOrdinal = heightClass.ordinal();
                        if (heightOrdinal != 0) {
                            if (heightOrdinal != 1) {
                                if (heightOrdinal != 2) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                sizeClass = WindowSizeClassPair.COMPACT_EXPANDED;
                            } else {
                                sizeClass = WindowSizeClassPair.COMPACT_MEDIUM;
                            }
                        } else {
                            sizeClass = WindowSizeClassPair.COMPACT_COMPACT;
                        }
                    }
                    // isMultiWindowOn is read on every pass. Its boxed copy goes into the keys
                    // array, while the raw boolean feeds h() and PaneLayoutUpdate.
                    boolean allowed = FileFilters.isMultiWindowOn(composerRef);
                    Boolean allowedBoxed = allowed;
                    FrameState stateHolder = (FrameState) this.target;
                    // The effect keys include when each group was last used. Showing a window
                    // (or clicking a group's rail item) therefore restarts the layout effect even
                    // when the size class is unchanged.
                    Iterable iterable = (Iterable) ((LinkedHashMap) stateHolder.groups).values();
                    // ids collects one Long per group from getScrollOffset, in the map's iteration
                    // order. collectionSizeOrDefault only sets the initial capacity, falling back
                    // to 10 when the Iterable has no size.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    for (GroupState item : (Iterable<GroupState>) iterable) {
                        ids.add(Long.valueOf(item.getScrollOffset()));
                    }
                    R.f0_2 valueState = (R.f0_2) stateHolder.fullscreen;
                    // Four keys go to R.r_2.g: the size-class pair, the multi-window flag, the
                    // offsets list and the current fullscreen value. The effect object itself is
                    // rebuilt only when sizeClass, stateHolder or allowed change, so a change in
                    // the offsets or fullscreen value alone passes the cached PaneLayoutUpdate
                    // with new keys.
                    Object[] keys = {sizeClass, allowedBoxed, ids, (FullscreenState) valueState.getValue()};
                    composerRef.V(833022358);
                    // g, i and h are used for the enum, the state holder and the boolean. Their
                    // results are ORed, so any one reporting a change rebuilds the effect.
                    boolean changedKeys = composerRef.g(sizeClass) | composerRef.i(stateHolder) | composerRef.h(allowed);
                    Object rememberedEffect = composerRef.K();
                    if (changedKeys || rememberedEffect == empty) {
                        // PaneLayoutUpdate is built from the same three values the change test
                        // checks, with null as its last argument.
                        rememberedEffect = new PaneLayoutUpdate(sizeClass, stateHolder, allowed, null);
                        composerRef.g0(rememberedEffect);
                    }
                    Object effect = rememberedEffect;
                    composerRef.t(false);
                    R.r_2.g(keys, effect, composerRef);
                    // fullscreen is read a second time, after the effect is registered, and that
                    // value decides the branch below.
                    FullscreenState selected = (FullscreenState) valueState.getValue();
                    composerRef.V(833027484);
                    // A non-null fullscreen value replaces the layout with one EditorPane for its
                    // group, using callback and the label in source; the column, panes, message
                    // host and rail are not drawn. Both branches call t(false) first, so
                    // V(833027484) is paired before either body emits anything.
                    if (selected != null) {
                        f7.e_2 actionCallback = (f7.e_2) this.callback;
                        // The fullscreen pane passes false and 24576, just as the single-slot
                        // layout does further down.
                        FailureDialogKt.EditorPane((FrameState) this.target, selected.group, (String) this.source, actionCallback, false, (compose.Composer) composerRef, 24576);
                        composerRef.t(false);
                    } else {
                        composerRef.t(false);
                        // Column filling its parent: a weighted box for the panes, then the
                        // message host, then the rail, in that order.
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        composerRef.V(-483455358);
                        x0.H_2 columnPolicy = B.v_2.a(B.i.c, e0.b_2.I, composerRef);
                        composerRef.V(-1323940314);
                        int groupKey = composerRef.P;
                        R.i0_2 textMode = composerRef.p();
                        z0.j_2.y.getClass();
                        z0.n_2 factory = z0.i.b;
                        Z.a_2 measured = x0.V_2.i(fillElement);
                        boolean isNode = composerRef.a instanceof R.d_2;
                        if (!isNode) {
                            R.r_2.I();
                            throw null;
                        }
                        composerRef.Y();
                        if (composerRef.O) {
                            composerRef.o(factory);
                        } else {
                            composerRef.j0();
                        }
                        z0.h_2 setModifier = z0.i.f;
                        R.r_2.U(composerRef, setModifier, columnPolicy);
                        z0.h_2 setDensity = z0.i.e;
                        R.r_2.U(composerRef, setDensity, textMode);
                        z0.h_2 groupSetter = z0.i.i;
                        if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                            s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
                        }
                        s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
                        // The layout is taken from layoutState's current value and read once, so
                        // the instanceof chain below sees a single value.
                        SlotLayout layoutBounds = (SlotLayout) ((R.f0_2) stateHolder.layoutState).getValue();
                        e0.p_2 weighted = a2.a_2.A(androidx.compose.foundation.layout.c_2.a, 1.0F);
                        composerRef.V(733328855);
                        x0.H_2 boxPolicy = B.o_2.c(e0.b_2.f, false, composerRef);
                        composerRef.V(-1323940314);
                        int boxKey = composerRef.P;
                        R.i0_2 boxTextMode = composerRef.p();
                        Z.a_2 boxMeasured = x0.V_2.i(weighted);
                        // The isNode result from the column check is reused here instead of
                        // reading composerRef.a again.
                        if (!isNode) {
                            R.r_2.I();
                            throw null;
                        }
                        composerRef.Y();
                        if (composerRef.O) {
                            composerRef.o(factory);
                        } else {
                            composerRef.j0();
                        }
                        R.r_2.U(composerRef, setModifier, boxPolicy);
                        R.r_2.U(composerRef, setDensity, boxTextMode);
                        if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), boxKey)) {
                            s2.t_2.v(boxKey, composerRef, boxKey, groupSetter);
                        }
                        s2.t_2.w(0, boxMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                        // Layout dispatch: a single slot gets EditorPane directly, two horizontal
                        // slots and three slots go to HorizontalPanes, and two vertical slots go
                        // to VerticalPanes. In multi-pane layouts the first pane is a
                        // PaneContentWrapper that receives callback, and the others are
                        // TouchHandler instances. The trailing int is 0 for two horizontal slots,
                        // 1 for two vertical slots, 2 for both three-slot side panes and 3 for the
                        // three-slot bottom pane.
                        boolean isSingle = layoutBounds instanceof SingleSlotLayout;
                        // app, label and contentRef are read once here and shared by every layout
                        // branch.
                        FileOpener app = (FileOpener) this.extra;
                        String label = (String) this.source;
                        f7.e_2 contentRef = (f7.e_2) this.callback;
                        if (isSingle) {
                            composerRef.V(-715468437);
                            FailureDialogKt.EditorPane(stateHolder, ((SingleSlotLayout) layoutBounds).slot, label, contentRef, false, (compose.Composer) composerRef, 24576);
                            composerRef.t(false);
                        } else if (layoutBounds instanceof TwoHorizontalSlotsLayout) {
                            composerRef.V(-715090330);
                            AppActivity activity = app.session.activity;
                            TwoHorizontalSlotsLayout twoHorizontal = (TwoHorizontalSlotsLayout) layoutBounds;
                            // Multi-pane layouts cast callback to Z.a_2, so the content must be
                            // that type here; the single-slot path needs only f7.e_2.
                            Z.a_2 slotAction = (Z.a_2) contentRef;
                            Z.a_2 leftSlot = Z.f.b(composerRef, -1041831639, new PaneContentWrapper(stateHolder, twoHorizontal, label, slotAction, 0));
                            Z.a_2 rightSlot = Z.f.b(composerRef, 1506117866, new TouchHandler(stateHolder, twoHorizontal, label, 0));
                            // HorizontalPanes gets the activity from app.session, the
                            // PaneSplitState from stateHolder and both slot bodies. It gets null
                            // in the place where the three-slot case passes its bottom pane.
                            DragKt.HorizontalPanes(activity, (PaneSplitState) stateHolder.splitState, leftSlot, rightSlot, null, composerRef, 3456, 16);
                            composerRef.t(false);
                        } else if (!(layoutBounds instanceof TwoVerticalSlotsLayout)) {
                            if (layoutBounds instanceof ThreeSlotsLayout) {
                                composerRef.V(-714270132);
                                AppActivity activity = app.session.activity;
                                ThreeSlotsLayout threeSlots = (ThreeSlotsLayout) layoutBounds;
                                Z.a_2 slotAction = (Z.a_2) contentRef;
                                Z.a_2 leftSlot = Z.f.b(composerRef, 50953643, new PaneContentWrapper(stateHolder, threeSlots, label, slotAction, 2));
                                Z.a_2 rightSlot = Z.f.b(composerRef, -1696064148, new TouchHandler(stateHolder, threeSlots, label, 2));
                                Z.a_2 bottomSlot = Z.f.b(composerRef, 851885357, new TouchHandler(stateHolder, threeSlots, label, 3));
                                // Three slots pass the bottom body as the fifth argument, with
                                // 28032 and 0. The two-pane call passes null there, with 3456 and
                                // 16.
                                DragKt.HorizontalPanes(activity, (PaneSplitState) stateHolder.splitState, leftSlot, rightSlot, bottomSlot, composerRef, 28032, 0);
                            } else {
                                // A null layout draws nothing inside the box and only opens
                                // V(-713798281). Any other unrecognised type throws what R.m_2.m
                                // returns.
                                if (layoutBounds != null) {
                                    throw R.m_2.m(-2101289872, composerRef, false);
                                }
                                composerRef.V(-713798281);
                            }
                            // This is the t(false) for both the ThreeSlotsLayout branch and the
                            // null branch; the other layout branches call t(false) themselves.
                            composerRef.t(false);
                        } else {
                            composerRef.V(-714678650);
                            AppActivity activity = app.session.activity;
                            TwoVerticalSlotsLayout twoVertical = (TwoVerticalSlotsLayout) layoutBounds;
                            Z.a_2 slotAction = (Z.a_2) contentRef;
                            Z.a_2 topSlot = Z.f.b(composerRef, -495438998, new PaneContentWrapper(stateHolder, twoVertical, label, slotAction, 1));
                            Z.a_2 bottomSlot = Z.f.b(composerRef, 2052510507, new TouchHandler(stateHolder, twoVertical, label, 1));
                            DragKt.VerticalPanes(activity, (PaneSplitState) stateHolder.splitState, topSlot, bottomSlot, composerRef, 3456);
                            composerRef.t(false);
                        }
                        s2.t_2.y(composerRef, false, true, false, false);
                        // Runs after the panes box finishes and before the rail, inside the
                        // column, and hosts what app.messages.observe returns.
                        Closeables.Host(app.messages.observe(composerRef), null, composerRef, 0, 2);
                        // The rail below the panes is semi-wide while the compact bar setting is on.
                        ButtonKt.ActionSheetContent(FileFilters.isCompactBarOn(composerRef) ? RailMode.SEMI : RailMode.FULL, Z.f.b(composerRef, 1371179140, new ContentDispatcher(0, stateHolder)), (runtime.ComposeContext) composerRef, 48);
                        // Last call of the non-fullscreen branch, after the rail.
                        s2.t_2.y(composerRef, false, true, false, false);
                    }
                }
                return unit;
            }
            case 1: {
                // Kind 1: arranges up to three slot bodies inside a BoxWithConstraints and
                // separates them with PaneDivider handles bound to the holder's two SplitAxis
                // values. It also passes a SizeUpdateContinuation, built around the holder and the
                // scope, along with the box's width and height.
                B.u_2 scope = (B.u_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((flags & 6) == 0) {
                    flags |= composerRef.g(scope) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerRef.B()) {
                    composerRef.P();
                } else {
                    float widthDp = scope.b();
                    T0.e_2 widthConstraint = new T0.e_2(widthDp);
                    float heightDp = scope.a();
                    T0.e_2 heightConstraint = new T0.e_2(heightDp);
                    composerRef.V(-801463041);
                    // holder is the split state from the kind 1 constructor; its measured size and
                    // both SplitAxis values are read further down.
                    PaneSplitState holder = (PaneSplitState) this.target;
                    // The scope counts as changed when bits 0xe equal 4, which is the value the
                    // check above ORs in when g(scope) is true. ORed with g(holder), either one
                    // rebuilds the continuation. With flags 2 the masked value is 2, so only a
                    // holder change or the empty first pass rebuilds it.
                    boolean changedHolder = (flags & 0xe) == 4 | composerRef.g(holder);
                    Object rememberedEffect = composerRef.K();
                    if (changedHolder || rememberedEffect == empty) {
                        rememberedEffect = new SizeUpdateContinuation(holder, scope, null);
                        composerRef.g0(rememberedEffect);
                    }
                    Object sizeEffect = rememberedEffect;
                    composerRef.t(false);
                    // Width and height are wrapped in T0.e_2 and passed to R.r_2.f together with
                    // the cached continuation.
                    R.r_2.f(widthConstraint, heightConstraint, sizeEffect, composerRef);
                    f7.e_2 firstSlot = (f7.e_2) this.callback;
                    f7.e_2 secondSlot = (f7.e_2) this.source;
                    f7.e_2 thirdSlot = (f7.e_2) this.extra;
                    // filterNotNull keeps the non-null slots in first, second, third order. Only
                    // the size of the result is used, to spot the single-slot case.
                    List slots = kotlin.collections.ArraysKt.filterNotNull(new f7.e_2[]{firstSlot, secondSlot, thirdSlot});
                    composerRef.V(-801459036);
                    // With exactly one slot it is drawn as-is: no dividers, no size check and no
                    // split state read. t(false) runs on both paths to pair with V(-801459036).
                    if (slots.size() == 1) {
                        ((f7.e_2) slots.get(0)).h(composerRef, 0);
                        composerRef.t(false);
                    } else {
                        composerRef.t(false);
                        // Split drawing waits on the holder's measured size. If getMeasuredWidth()
                        // or getMeasuredHeight() is null, or T0.e_2.a does not return true for the
                        // stored value and the current one, nothing is drawn on this pass.
                        T0.e_2 widthMin = holder.getMeasuredWidth();
                        float widthNow = scope.b();
                        if (widthMin == null ? false : T0.e_2.a(widthMin.f, widthNow)) {
                            T0.e_2 heightMin = holder.getMeasuredHeight();
                            float heightNow = scope.a();
                            if (heightMin == null ? false : T0.e_2.a(heightMin.f, heightNow)) {
                                e0.f alignStart = e0.b_2.F;
                                e0.e_2 alignCenter = e0.b_2.I;
                                e0.g_2 alignTop = e0.b_2.f;
                                e0.m_2 fillModifier = e0.m_2.b;
                                Orientation horizontal = Orientation.HORIZONTAL;
                                Orientation vertical = Orientation.VERTICAL;
                                R.d_2 applier = composerRef.a;
                                // leftState (horizontalSplit) supplies the sizes of firstSlot and
                                // secondSlot and drives the vertical divider between them.
                                // rightState (verticalSplit) supplies the size of the part holding
                                // them and of thirdSlot, and drives the horizontal divider.
                                SplitAxis leftState = holder.horizontalSplit;
                                SplitAxis rightState = holder.verticalSplit;
                                // All three slots: a column whose first part is a row of firstSlot
                                // and secondSlot split by leftState, then a horizontal divider on
                                // rightState, then thirdSlot.
                                if (firstSlot != null && secondSlot != null && thirdSlot != null) {
                                    composerRef.V(924873525);
                                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                                    composerRef.V(-483455358);
                                    x0.H_2 columnPolicy = B.v_2.a(B.i.c, alignCenter, composerRef);
                                    composerRef.V(-1323940314);
                                    int groupKey = composerRef.P;
                                    R.i0_2 textMode = composerRef.p();
                                    z0.j_2.y.getClass();
                                    z0.n_2 factory = z0.i.b;
                                    Z.a_2 measured = x0.V_2.i(fillElement);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    z0.h_2 setModifier = z0.i.f;
                                    R.r_2.U(composerRef, setModifier, columnPolicy);
                                    z0.h_2 setDensity = z0.i.e;
                                    R.r_2.U(composerRef, setDensity, textMode);
                                    z0.h_2 groupSetter = z0.i.i;
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                                        s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
                                    }
                                    s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    // Top part: fillModifier sized by rightState.getFirstSize(),
                                    // laid out as a row aligned by alignStart.
                                    e0.p_2 topPart = androidx.compose.foundation.layout.c_2.c(fillModifier, rightState.getFirstSize());
                                    composerRef.V(693286680);
                                    x0.H_2 rowPolicy = B.a0.a(B.i.a, alignStart, composerRef);
                                    composerRef.V(-1323940314);
                                    int rowKey = composerRef.P;
                                    R.i0_2 rowTextMode = composerRef.p();
                                    Z.a_2 rowMeasured = x0.V_2.i(topPart);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, rowPolicy);
                                    R.r_2.U(composerRef, setDensity, rowTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), rowKey)) {
                                        s2.t_2.v(rowKey, composerRef, rowKey, groupSetter);
                                    }
                                    s2.t_2.w(0, rowMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    e0.p_2 leftPart = androidx.compose.foundation.layout.c_2.l(fillModifier, leftState.getFirstSize());
                                    FillElement weightElement = androidx.compose.foundation.layout.c_2.b;
                                    // Both row parts apply weightElement after their leftState
                                    // size.
                                    e0.p_2 leftWeighted = leftPart.g(weightElement);
                                    composerRef.V(733328855);
                                    x0.H_2 boxPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int boxKey = composerRef.P;
                                    R.i0_2 boxTextMode = composerRef.p();
                                    Z.a_2 boxMeasured = x0.V_2.i(leftWeighted);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, boxPolicy);
                                    R.r_2.U(composerRef, setDensity, boxTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), boxKey)) {
                                        s2.t_2.v(boxKey, composerRef, boxKey, groupSetter);
                                    }
                                    s2.t_2.w(0, boxMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    // After each first-pane body, in both the three-slot and
                                    // two-slot branches, the same four calls follow in fixed order
                                    // before the divider: t(false), t(true), t(false), t(false).
                                    firstSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    composerRef.t(false);
                                    composerRef.t(false);
                                    // Vertical divider between firstSlot and secondSlot, driven by
                                    // leftState.
                                    DragKt.PaneDivider(vertical, leftState, composerRef, 6);
                                    e0.p_2 bottomLeft = androidx.compose.foundation.layout.c_2.l(fillModifier, leftState.getSecondSize()).g(weightElement);
                                    composerRef.V(733328855);
                                    x0.H_2 bottomPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int bottomKey = composerRef.P;
                                    R.i0_2 bottomTextMode = composerRef.p();
                                    Z.a_2 bottomMeasured = x0.V_2.i(bottomLeft);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, bottomPolicy);
                                    R.r_2.U(composerRef, setDensity, bottomTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), bottomKey)) {
                                        s2.t_2.v(bottomKey, composerRef, bottomKey, groupSetter);
                                    }
                                    s2.t_2.w(0, bottomMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    secondSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    // After secondSlot the ending differs from the first box:
                                    // t(false), t(true), then s2.t_2.y with its last flag true,
                                    // then t(false), plus one more t(false) here before the next
                                    // divider.
                                    s2.t_2.y(composerRef, false, false, false, true);
                                    composerRef.t(false);
                                    composerRef.t(false);
                                    // Horizontal divider on rightState between the row above and
                                    // thirdSlot below. The bottom box uses c_2.a rather than
                                    // fillModifier as its base.
                                    DragKt.PaneDivider(horizontal, rightState, composerRef, 6);
                                    e0.p_2 rightBottom = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, rightState.getSecondSize());
                                    composerRef.V(733328855);
                                    x0.H_2 rightPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int rightKey = composerRef.P;
                                    R.i0_2 rightTextMode = composerRef.p();
                                    Z.a_2 rightMeasured = x0.V_2.i(rightBottom);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, rightPolicy);
                                    R.r_2.U(composerRef, setDensity, rightTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), rightKey)) {
                                        s2.t_2.v(rightKey, composerRef, rightKey, groupSetter);
                                    }
                                    s2.t_2.w(0, rightMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    thirdSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    s2.t_2.y(composerRef, false, false, false, true);
                                    composerRef.t(false);
                                } else if (firstSlot != null && secondSlot != null) {
                                    composerRef.V(925709843);
                                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                                    composerRef.V(693286680);
                                    x0.H_2 rowPolicy = B.a0.a(B.i.a, alignStart, composerRef);
                                    composerRef.V(-1323940314);
                                    int groupKey = composerRef.P;
                                    R.i0_2 textMode = composerRef.p();
                                    z0.j_2.y.getClass();
                                    z0.n_2 factory = z0.i.b;
                                    Z.a_2 measured = x0.V_2.i(fillElement);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    z0.h_2 setModifier = z0.i.f;
                                    R.r_2.U(composerRef, setModifier, rowPolicy);
                                    z0.h_2 setDensity = z0.i.e;
                                    R.r_2.U(composerRef, setDensity, textMode);
                                    z0.h_2 groupSetter = z0.i.i;
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                                        s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
                                    }
                                    s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    e0.p_2 leftPart = androidx.compose.foundation.layout.c_2.l(fillModifier, leftState.getFirstSize());
                                    FillElement weightElement = androidx.compose.foundation.layout.c_2.b;
                                    e0.p_2 leftWeighted = leftPart.g(weightElement);
                                    composerRef.V(733328855);
                                    x0.H_2 boxPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int boxKey = composerRef.P;
                                    R.i0_2 boxTextMode = composerRef.p();
                                    Z.a_2 boxMeasured = x0.V_2.i(leftWeighted);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, boxPolicy);
                                    R.r_2.U(composerRef, setDensity, boxTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), boxKey)) {
                                        s2.t_2.v(boxKey, composerRef, boxKey, groupSetter);
                                    }
                                    s2.t_2.w(0, boxMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    firstSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    composerRef.t(false);
                                    composerRef.t(false);
                                    DragKt.PaneDivider(vertical, leftState, composerRef, 6);
                                    e0.p_2 bottomLeft = androidx.compose.foundation.layout.c_2.l(fillModifier, leftState.getSecondSize()).g(weightElement);
                                    composerRef.V(733328855);
                                    x0.H_2 bottomPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int bottomKey = composerRef.P;
                                    R.i0_2 bottomTextMode = composerRef.p();
                                    Z.a_2 bottomMeasured = x0.V_2.i(bottomLeft);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, bottomPolicy);
                                    R.r_2.U(composerRef, setDensity, bottomTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), bottomKey)) {
                                        s2.t_2.v(bottomKey, composerRef, bottomKey, groupSetter);
                                    }
                                    s2.t_2.w(0, bottomMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    secondSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    s2.t_2.y(composerRef, false, false, false, true);
                                    composerRef.t(false);
                                } else {
                                    composerRef.V(926186592);
                                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                                    composerRef.V(-483455358);
                                    x0.H_2 columnPolicy = B.v_2.a(B.i.c, alignCenter, composerRef);
                                    composerRef.V(-1323940314);
                                    int groupKey = composerRef.P;
                                    R.i0_2 textMode = composerRef.p();
                                    z0.j_2.y.getClass();
                                    z0.n_2 factory = z0.i.b;
                                    Z.a_2 measured = x0.V_2.i(fillElement);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    z0.h_2 setModifier = z0.i.f;
                                    R.r_2.U(composerRef, setModifier, columnPolicy);
                                    z0.h_2 setDensity = z0.i.e;
                                    R.r_2.U(composerRef, setDensity, textMode);
                                    z0.h_2 groupSetter = z0.i.i;
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), groupKey)) {
                                        s2.t_2.v(groupKey, composerRef, groupKey, groupSetter);
                                    }
                                    s2.t_2.w(0, measured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    FillElement fillAll = androidx.compose.foundation.layout.c_2.a;
                                    // The top box here starts from c_2.a (fillAll), not from
                                    // fillModifier as in the other two arrangements.
                                    e0.p_2 rightPart = androidx.compose.foundation.layout.c_2.c(fillAll, rightState.getFirstSize());
                                    composerRef.V(733328855);
                                    x0.H_2 boxPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int boxKey = composerRef.P;
                                    R.i0_2 boxTextMode = composerRef.p();
                                    Z.a_2 boxMeasured = x0.V_2.i(rightPart);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, boxPolicy);
                                    R.r_2.U(composerRef, setDensity, boxTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), boxKey)) {
                                        s2.t_2.v(boxKey, composerRef, boxKey, groupSetter);
                                    }
                                    s2.t_2.w(0, boxMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    if (firstSlot == null) {
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(secondSlot);
                                        firstSlot = secondSlot;
                                    }
                                    firstSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    composerRef.t(false);
                                    composerRef.t(false);
                                    DragKt.PaneDivider(horizontal, rightState, composerRef, 6);
                                    e0.p_2 rightBottom = androidx.compose.foundation.layout.c_2.c(fillAll, rightState.getSecondSize());
                                    composerRef.V(733328855);
                                    x0.H_2 rightPolicy = B.o_2.c(alignTop, false, composerRef);
                                    composerRef.V(-1323940314);
                                    int rightKey = composerRef.P;
                                    R.i0_2 rightTextMode = composerRef.p();
                                    Z.a_2 rightMeasured = x0.V_2.i(rightBottom);
                                    if (!(applier instanceof R.d_2)) {
                                        R.r_2.I();
                                        throw null;
                                    }
                                    composerRef.Y();
                                    if (composerRef.O) {
                                        composerRef.o(factory);
                                    } else {
                                        composerRef.j0();
                                    }
                                    R.r_2.U(composerRef, setModifier, rightPolicy);
                                    R.r_2.U(composerRef, setDensity, rightTextMode);
                                    if (composerRef.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerRef.K(), rightKey)) {
                                        s2.t_2.v(rightKey, composerRef, rightKey, groupSetter);
                                    }
                                    s2.t_2.w(0, rightMeasured, new R.z0_2(composerRef), composerRef, 2058660585);
                                    // thirdSlot is non-null for every pairing that reaches this
                                    // point, since first together with second went to the row
                                    // branch.
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(thirdSlot);
                                    thirdSlot.h(composerRef, 0);
                                    composerRef.t(false);
                                    composerRef.t(true);
                                    s2.t_2.y(composerRef, false, false, false, true);
                                    composerRef.t(false);
                                }
                                // These two t(false) calls follow each of the three arrangements,
                                // inside the measured-size gate.
                                composerRef.t(false);
                                composerRef.t(false);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Kind 2: one dropdown menu entry, with its label and icon from ActionKeys. A
                // click runs a cached FileTaskAction built from the File in callback, the node in
                // extra, the list in source and the SharedPreferences in target.
                B.w_2 card = (B.w_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$DropdownMenu");
                if ((flags & 0x11) == 16 && composerRef.B()) {
                    composerRef.P();
                } else {
                    Z.a_2 action = ActionKeys.itemText;
                    composerRef.V(-1342743600);
                    SharedPreferences preferences = (SharedPreferences) this.target;
                    boolean changedPrefs = composerRef.i(preferences);
                    List list = (List) this.source;
                    boolean changedList = changedPrefs | composerRef.i(list);
                    File file = (File) this.callback;
                    boolean changedFile = changedList | composerRef.i(file);
                    Object rememberedA = composerRef.K();
                    // Rebuilt when the preferences, list or file change, or on the first pass. The
                    // node in extra is read only at build time, so a new extra alone reuses the
                    // action that holds the old node.
                    if (changedFile || rememberedA == empty) {
                        R.X_2 node = (R.X_2) this.extra;
                        rememberedA = new FileTaskAction(file, node, list, preferences, 0);
                        composerRef.g0(rememberedA);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedA;
                    composerRef.t(false);
                    P.s0_2.d(action, onClick, null, ActionKeys.itemIcon, null, false, null, null, null, composerRef, 3078, 500);
                }
                return unit;
            }
            case 3: {
                // Kind 3: actions in a top app bar. Mode-specific menus come first, then the body
                // in source, then ExplorerActions.
                B.b0_2 bar = (B.b0_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bar, "$this$TopAppBar");
                if ((flags & 6) == 0) {
                    flags |= composerRef.g(bar) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerRef.B()) {
                    composerRef.P();
                } else {
                    ExplorerState explorerState = (ExplorerState) this.target;
                    // Mode ordinals 0 and 3 add nothing, 1 adds Copy then Cut, and 2 adds Paste;
                    // any other ordinal throws what R.m_2.m returns. Each branch opens its own V
                    // key, and the shared t(false) below pairs with whichever one ran.
                    int ordinal = explorerState.getCurrentMode().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw R.m_2.m(-151591162, composerRef, false);
                                }
                                composerRef.V(-404085273);
                            } else {
                                composerRef.V(-404166090);
                                app.filemanager.ExplorerMenu.Paste(explorerState, composerRef, 8);
                            }
                        } else {
                            composerRef.V(-404277225);
                            app.filemanager.ExplorerMenu.Copy(explorerState, composerRef, 8);
                            app.filemanager.ExplorerMenu.Cut(explorerState, composerRef, 8);
                        }
                    } else {
                        composerRef.V(-404316409);
                    }
                    composerRef.t(false);
                    // Only bits 0xe are forwarded to the body in source, so flags 0x16 becomes 6
                    // and the caller's other bits are not passed along.
                    Integer integer = flags & 0xe;
                    ((f7.f) this.source).f(bar, composerRef, integer);
                    // extra is cast to f7.f and then to Z.a_2, so it has to be both types.
                    Z.a_2 action = (Z.a_2) (f7.f) this.extra;
                    app.explorer.ButtonKt.ExplorerActions(explorerState, (FileConfiguration) this.callback, action, composerRef, 8);
                }
                return unit;
            }
            case 4: {
                // Kind 4: a list of items drawn in one of three forms chosen by the ListMode in
                // target, or a caption from source when there are no items.
                r7.b_2 items = (r7.b_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
                if ((flags & 6) == 0) {
                    // When bits 6 are clear, bit 8 chooses the change test: g(items) when it is
                    // clear, i(items) when it is set. A true result adds 4, otherwise 2 is added,
                    // so flags 8 with i true becomes 12.
                    flags |= ((8 & flags) == 0 ? composerRef.g(items) : composerRef.i(items)) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerRef.B()) {
                    composerRef.P();
                } else {
                    // Empty items: the caption shows the label from source only when it is
                    // non-null, so a null label leaves the area blank.
                    if (items.isEmpty()) {
                        composerRef.V(-599011803);
                        String label = (String) this.source;
                        if (label != null) {
                            FailureDialogKt.CaptionText(label, 0L, (compose.Composer) composerRef, 0);
                        }
                    } else {
                        composerRef.V(-598883029);
                        // Ordinals 0, 1 and 2 (ListMode ICONS, LIST, TREE) select the icon grid, the
                        // list and the tree. Any other mode throws.
                        int ordinal = ((ListMode) this.target).ordinal();
                        kotlin.jvm.functions.Function8 content = (kotlin.jvm.functions.Function8) this.extra;
                        ExplorerStore state = (ExplorerStore) this.callback;
                        // Ordinal 0 calls ComposeFormPanel, 1 calls ComposeScaffoldContent and 2
                        // calls ComposeRecentItems. Each gets the controller state from the
                        // ExplorerStore in callback, the items and the content cast to ActionKey.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw R.m_2.m(-1681886129, composerRef, false);
                                }
                                composerRef.V(-598582515);
                                // flags << 3 & 0x70 shifts the item bits up by three: flags 4
                                // becomes 32 (0x20), flags 2 becomes 16, and any bit outside 0xe
                                // is dropped by the mask.
                                CoroutineUtils.ComposeRecentItems(((SettingsControllerFactory) state.controller).getState(), items, (app.persistent.ActionKey) content, (runtime.Composer) composerRef, flags << 3 & 0x70);
                            } else {
                                composerRef.V(-598703539);
                                CoroutineUtils.ComposeScaffoldContent(((SettingsControllerFactory) state.controller).getState(), items, (app.persistent.ActionKey) content, (runtime.Composer) composerRef, flags << 3 & 0x70);
                            }
                        } else {
                            composerRef.V(-598825524);
                            CoroutineUtils.ComposeFormPanel(((SettingsControllerFactory) state.controller).getState(), items, (app.persistent.ActionKey) content, (runtime.Composer) composerRef, flags << 3 & 0x70);
                        }
                        composerRef.t(false);
                    }
                    // Runs for both the empty and the non-empty path, pairing with whichever outer
                    // V call opened; the t(false) just above pairs the inner V chosen by ordinal.
                    composerRef.t(false);
                }
                return unit;
            }
            case 5: {
                // Kind 5: a scrolling list drawn by i7.a_2.g with the TreeFrame's listState, a
                // modifier built from fillElement and frame.horizontalScroll, and a cached
                // BookmarkList as its content.
                B.u_2 scope = (B.u_2) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                if ((flags & 6) == 0) {
                    flags |= composerRef.g(scope) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composerRef.B()) {
                    composerRef.P();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // frame supplies both horizontalScroll for the modifier and listState for the
                    // list call.
                    TreeFrame frame = (TreeFrame) this.target;
                    e0.p_2 modifier = o7.l_2.c(fillElement, frame.horizontalScroll);
                    composerRef.V(-1037586108);
                    // Cache keys are the list, the scope bit (flags & 0xe equal to 4), the
                    // Context, the frame and the content. Any change, or an empty slot, rebuilds
                    // the BookmarkList, which also captures the current scope.
                    boolean changedItems = composerRef.i((List) this.source) | ((flags & 0xe) != 4 ? false : true) | composerRef.i((Context) this.callback)
                            | composerRef.i(frame);
                    kotlin.jvm.functions.Function8 content = (kotlin.jvm.functions.Function8) this.extra;
                    boolean changedContent = changedItems | composerRef.g(content);
                    Object rememberedA = composerRef.K();
                    if (changedContent || rememberedA == empty) {
                        Context context = (Context) this.callback;
                        Z.a_2 onBack = (Z.a_2) content;
                        List list = (List) this.source;
                        TreeFrame frameRef = (TreeFrame) this.target;
                        // BookmarkList receives the list, the scope, the context, the frame read
                        // again from target, and content cast to Z.a_2.
                        BookmarkList bookmarks = new BookmarkList(list, scope, context, frameRef, onBack);
                        composerRef.g0(bookmarks);
                        rememberedA = bookmarks;
                    }
                    f7.c_2 lambda = (f7.c_2) rememberedA;
                    composerRef.t(false);
                    i7.a_2.g(modifier, frame.listState, null, false, null, null, null, false, lambda, composerRef, 0, 252);
                }
                return unit;
            }
            // Kinds 6 and 7 go to the helper methods above with the same three arguments.
            case 6:
                return renderCard(first, second, third);
            case 7:
                return renderItemList(first, second, third);
            default: {
                // Default, for kind 8 or any value outside 0 to 7: four entries in a group, each
                // with its own DialogVisibilitySetter over one node field, using codes 5 to 8 for
                // target, source, callback and extra.
                NodeTree nodes = (NodeTree) first;
                R.q_2 composerRef = (R.q_2) second;
                int flags = ((Number) third).intValue();
                // The receiver is checked under the name $this$Group. This branch has no skip test
                // on flags, so it always draws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$this$Group");
                composerRef.V(-1158913608);
                Object rememberedA = composerRef.K();
                // No change keys: each setter is built only when K() returns the sentinel, so
                // later passes keep the first node even if the fields now point elsewhere.
                if (rememberedA == empty) {
                    R.X_2 node = (R.X_2) this.target;
                    rememberedA = new DialogVisibilitySetter(node, 5);
                    composerRef.g0(rememberedA);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedA;
                composerRef.t(false);
                // bits keeps the receiver bits 0xe and ORs in 0x186000. Flags 6 gives 0x186006,
                // the same value for all four calls.
                int bits = flags & 0xe | 0x186000;
                // The first two entries pass ids straight to B_2.t, while the last two resolve
                // strings with P7.l_2.O first and go to B_2.u. The fifth argument counts 1 to 4
                // across the entries.
                com.google.android.gms.internal.play_billing.B_2.t(nodes, 2131886195, null, null, 1, false, firstAction, composerRef,
                        bits, 22);
                composerRef.V(-1158910087);
                Object rememberedB = composerRef.K();
                if (rememberedB == empty) {
                    R.X_2 node = (R.X_2) this.source;
                    rememberedB = new DialogVisibilitySetter(node, 6);
                    composerRef.g0(rememberedB);
                }
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedB;
                composerRef.t(false);
                com.google.android.gms.internal.play_billing.B_2.t(nodes, 2131886108, null, null, 2, false, secondAction, composerRef,
                        bits, 22);
                // The label is looked up on every pass, outside the cached group.
                String label = P7.l_2.O(composerRef, 2131886213);
                composerRef.V(-1158906056);
                Object rememberedC = composerRef.K();
                if (rememberedC == empty) {
                    R.X_2 node = (R.X_2) this.callback;
                    rememberedC = new DialogVisibilitySetter(node, 7);
                    composerRef.g0(rememberedC);
                }
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) rememberedC;
                composerRef.t(false);
                com.google.android.gms.internal.play_billing.B_2.u(nodes, label, null, null, 3, false, thirdAction, composerRef, bits, 22);
                String label1 = P7.l_2.O(composerRef, 2131886173);
                composerRef.V(-1158902089);
                Object rememberedD = composerRef.K();
                if (rememberedD == empty) {
                    R.X_2 node = (R.X_2) this.extra;
                    rememberedD = new DialogVisibilitySetter(node, 8);
                    composerRef.g0(rememberedD);
                }
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) rememberedD;
                composerRef.t(false);
                com.google.android.gms.internal.play_billing.B_2.u(nodes, label1, null, null, 4, false, fourthAction, composerRef, bits, 22);
                return unit;
            }
        }
    }

    /**
     * General constructor, for kinds that are not built through the typed constructors. Its
     * parameter order is target, source, callback, extra, while the kind 1 constructor takes
     * callback before source, so callers must match the order of the constructor they use.
     */
    public ScreenLambda3(Object target, Object source, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 4 constructor: source is the caption for an empty list and may be null, target is the
     * ListMode, callback the ExplorerStore and extra the content.
     */
    public ScreenLambda3(String source, ListMode target, ExplorerStore callback, Z.a_2 extra) {
        this.kind = 4;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }
}
