/*
 * Composable lambdas for BrowserWindow, where classId selects the body. The two-argument invoke
 * reruns bottomBar, content or topBar with the stored flags, which is how a slot recomposes by
 * itself. The three-argument invoke with id 0 emits two top-bar actions: one clears popupState
 * (NavigationActions 7) and one sets sidePanelVisible false (NavigationActions 8). Any other id
 * emits a card body: a full-width column holding a top app bar that uses the id-0 actions, then
 * either an empty-state text or a lazy list over popupState. Remembered callbacks are rebuilt only
 * when the window instance changes.
 */
package app.browser;

import app.layout.Arrangement;
import app.layout.Columns;
import app.layout.ElevatedCardScope;
import app.layout.TopAppBarScope;
import app.widgets.Widgets;
import app.icons.ButtonIcons;
import app.fling.AppBars;
import app.persistent.ActionKey;
import app.persistent.ComposableLambdas;
import app.support.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import app.runtime.Applier;
import app.runtime.ComposerImpl;
import app.runtime.Composables;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyValue;
import app.runtime.SkippableUpdater;
import app.runtime.SlotDefaults;
import kotlin.Unit;
import app.outline.ComposeOutlines;
import app.screens.ScreensKt;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.graphics.ImageVector;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.daltalin.browser.BrowserWindow;

import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.measure.Layouts;
import app.measure.MeasurePolicy;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeFns;
import app.node.KeyHashSetter;

public final class BrowserScreens implements Function3, f7.Function2 {
    /**
     * Selects the body for both invoke overloads, with different meanings in each: slot kind for
     * the two-argument form, content kind for the three-argument form.
     */
    public final int classId;
    public final BrowserWindow this$0;
    /** The changed flags a restart block re-runs its slot with. */
    public final int flags;

    /**
     * Builds the three-argument content lambdas; flags stay 0 because they are never read on that
     * path.
     */
    public BrowserScreens(BrowserWindow browserWindow, int classId) {
        this.classId = classId;
        this.this$0 = browserWindow;
        this.flags = 0;
    }

    /**
     * Restart block of the browser window's slots: kind 0 the bottom bar, 1 the content, 2 the top
     * bar, re-run with the flags they had.
     */
    public BrowserScreens(BrowserWindow browserWindow, int flags, int kind) {
        this.classId = kind;
        this.this$0 = browserWindow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // OR-ing 1 makes the rerun treat its inputs as changed.
        int rerun = R.r_2.W(this.flags | 1);
        // Any classId other than 0 or 1 reruns topBar.
        switch (this.classId) {
            case 0:
                this.this$0.bottomBar((R.q_2) composer, rerun);
                break;
            case 1:
                this.this$0.content((R.q_2) composer, rerun);
                break;
            default:
                this.this$0.topBar((R.q_2) composer, rerun);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                TopAppBarScope topAppBarScope = (TopAppBarScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
                // The body is skipped only when flags & 17 equals 16 and the composer reports it
                // may skip. For example, flags 16 with skipping true jumps to the group end, while
                // flags 17 or 0 always re-emit.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    ImageVector clearIcon = ScreensKt.navigationIcon();
                    String clearLabel = CoroutineUtils.stringResource(composer, 2131886205);
                    // The action is remembered in the slot. It is recreated only on first
                    // composition (the empty marker) or when composer.changed reports a different
                    // window, so recompositions reuse one callback object.
                    composer.startReplaceableGroup(-1236387099);
                    boolean clearChanged = composer.changed(this.this$0);
                    Object clearAction = composer.rememberedValue();
                    EmptyValue empty = SlotDefaults.empty;
                    if (clearChanged || clearAction == empty) {
                        clearAction = new NavigationActions(this.this$0, 7);
                        composer.updateRememberedValue(clearAction);
                    }
                    // Each replaceable group must be closed before the next one is opened, or the
                    // slot table falls out of step.
                    composer.end(false);
                    Widgets.AppBarAction(clearIcon, clearLabel, null, null, null, (Function0) clearAction, composer, 0, 28);
                    ImageVector closeIcon = ButtonIcons.actionIcon();
                    String closeLabel = CoroutineUtils.stringResource(composer, 2131886126);
                    composer.startReplaceableGroup(-1236381975);
                    boolean closeChanged = composer.changed(this.this$0);
                    Object closeAction = composer.rememberedValue();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new NavigationActions(this.this$0, 8);
                        composer.updateRememberedValue(closeAction);
                    }
                    composer.end(false);
                    Widgets.AppBarAction(closeIcon, closeLabel, null, null, null, (Function0) closeAction, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ElevatedCardScope elevatedCardScope = (ElevatedCardScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int flags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(elevatedCardScope, "$this$ElevatedCard");
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    FillElement fillElement = SizeKt.FillWholeMaxWidth;
                    // column layout node holding the app bar and the list
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeNodeFactory factory = ComposeNodeFns.constructor;
                    ActionKey materializer = Layouts.modifierMaterializerOf(fillElement);
                    // A composer whose applier is of another type is rejected before a node is
                    // started.
                    if (!(composer2.applier instanceof Applier)) {
                        Composables.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // First composition creates the node with the factory; later passes reuse the
                    // node already in the slot table.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Composables.update(composer2, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                    Composables.update(composer2, ComposeNodeFns.setCompositionLocals, localMap);
                    KeyHashSetter setKeyHash = ComposeNodeFns.setCompositeKeyHash;
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value, which avoids redundant node updates.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeOutlines.setKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposeOutlines.materialize(0, materializer, new SkippableUpdater(composer2), composer2, 2058660585);
                    // The app bar's actions lambda is a new BrowserScreens with id 0, so it runs
                    // the two-button branch above.
                    AppBars.TopAppBar(BrowserComposables.title, null, null, ComposableLambdas.composableLambda(composer2, -1774290013, new BrowserScreens(this.this$0, 0)), null, null, composer2, 3078, 118);
                    // Each branch gets its own group key, so switching between an empty and a
                    // non-empty popupState replaces the slot contents instead of mixing them.
                    if (this.this$0.popupState.isEmpty()) {
                        composer2.startReplaceableGroup(1944015977);
                        Widgets.EmptyState(CoroutineUtils.stringResource(composer2, 2131886400), 0L, composer2, 0);
                    } else {
                        composer2.startReplaceableGroup(1944127918);
                        Modifier paddedModifier = PaddingKt.padding(modifier, 10);
                        composer2.startReplaceableGroup(339810589);
                        boolean changed = composer2.changed(this.this$0);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == SlotDefaults.empty) {
                            // WindowCallbacks id 3 fills the LazyColumn with one item per
                            // popupState entry.
                            remembered = new WindowCallbacks(this.this$0, 3);
                            composer2.updateRememberedValue(remembered);
                        }
                        composer2.end(false);
                        ScreensKt.LazyColumn(paddedModifier, null, null, false, null, null, null, false, (Function1) remembered, composer2, 6, 254);
                    }
                    // Closes whichever branch group was opened, then the column node and the
                    // groups opened around it.
                    composer2.end(false);
                    ComposeOutlines.endNode(composer2, false, true, false, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
