/*
 * Renders theme-selection screens as a two-argument composable function whose index, fixed at
 * construction, picks one of three layouts. Each layout emits a vertically scrolling column node,
 * creating it on first insertion and reusing it afterwards, then adds one ThemeWidgets.themeItem
 * per entry of a theme list held by the FileOpener's windowProvider, forwarding the stored content
 * callback to each item. Index 0 lists the dark themes and index 1 the light ones. Any other index
 * first emits a clickable row with a label and a switch that both change dark mode, then a header,
 * then whichever list matches the current dark-mode state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.collections.Function1;
import app.collections.Function2;
import app.fling.Switches;
import app.fling.Texts;
import app.persistent.ActionKey;
import arrangement.Arrangements;
import arrangement.ColumnPolicy;
import arrangement.RowPolicy;
import arrangement.RowScopeImpl;
import kotlin.jvm.internal.Intrinsics;
import com.daltalin.core.FileOpener;
import immutable.ImmutableList;
import kotlin.Unit;
import measure.LayoutMaterializer;
import measure.MeasureRule;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.Modifier;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import res.StringResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyValue;
import runtime.LocalMap;
import runtime.RuntimeHelpers;
import runtime.UpdaterScope;
import scope.RowScopes;
import scroll.Scrolling;
import spacing.Spacers;
import text.SectionHeaders;
import util.LayoutHelpers;
import widgets.ThemeWidgets;

import java.util.Iterator;
import java.util.List;

public final class ThemeListLambda implements Function2 {
    /**
     * Final, so each instance always builds the same one of the three layouts.
     */
    public final int index;
    /**
     * Supplies the theme lists, the dark-mode query and the header title, and is captured by the
     * remembered toggle and switch callbacks.
     */
    public final FileOpener context;
    /**
     * Never invoked here; it is handed unchanged to every themeItem call.
     */
    public final Function0 content;

    public ThemeListLambda(FileOpener fileOpener, Function0 function0, int i) {
        this.index = i;
        this.context = fileOpener;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // may skip; flags 2 with a skipping composer jumps to the group end, while flags 0
                // always emits the column.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier scrollModifier = Scrolling.verticalScroll(BaseModifier.INSTANCE, Scrolling.rememberState(composer));
                    composer.startReplaceableGroup(-483455358);
                    // The column stacks its children from the top, aligned to the start edge.
                    MeasureRule columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    ActionKey materializer = LayoutMaterializer.materializerOf(scrollModifier);
                    // The applier check runs before startReusableNode, so a wrong applier fails
                    // before any node is opened; if invalidApplier ever returned, throw null would
                    // raise a NullPointerException, so this path never goes on.
                    if (!(composer.applier instanceof Applier)) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // inserting is true the first time this spot is composed, so a fresh node is
                    // built with CONSTRUCTOR; on later passes the existing node is reused through
                    // useNode.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and local map are written to the node on every pass that is
                    // not skipped, before the key hash.
                    RuntimeHelpers.update(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    RuntimeHelpers.update(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash setter runs only when inserting or when the remembered value
                    // differs from the current compound key hash; for example a stored 41 against
                    // a current 57 triggers the update, while 57 against 57 does not.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Applies the modifier-derived content after the node's properties are set;
                    // the constants are passed as they stand.
                    LayoutHelpers.materialize(0, materializer, new UpdaterScope(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-1533875082);
                    FileOpener fileOpener = this.context;
                    // The cast expects darkThemes to hold an ImmutableList and throws
                    // ClassCastException otherwise; an empty list still emits the column, only
                    // with no items.
                    Iterator iterator = ((ImmutableList) fileOpener.windowProvider.darkThemes).iterator();
                    while (iterator.hasNext()) {
                        // Items are emitted in list order, all with the same content callback and
                        // flags 0.
                        ThemeWidgets.themeItem(fileOpener, (ThemeOption) iterator.next(), this.content, composer, 0);
                    }
                    // endNodeGroups and the endGroup that follows close what this branch opened;
                    // adding another startReplaceableGroup here needs a matching close.
                    LayoutHelpers.endNodeGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier scrollModifier = Scrolling.verticalScroll(BaseModifier.INSTANCE, Scrolling.rememberState(composer));
                    composer.startReplaceableGroup(-483455358);
                    MeasureRule columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    ActionKey materializer = LayoutMaterializer.materializerOf(scrollModifier);
                    if (!(composer.applier instanceof Applier)) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.update(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    RuntimeHelpers.update(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    LayoutHelpers.materialize(0, materializer, new UpdaterScope(composer), composer, 2058660585);
                    // Case 1 differs from case 0 only in this group key, the lightThemes list and
                    // the per-item cast.
                    composer.startReplaceableGroup(-1748448039);
                    FileOpener fileOpener = this.context;
                    Iterator iterator = ((ImmutableList) fileOpener.windowProvider.lightThemes).iterator();
                    while (iterator.hasNext()) {
                        // Each item is cast to LightThemeOption, so an element of another type
                        // throws ClassCastException.
                        ThemeWidgets.themeItem(fileOpener, (LightThemeOption) iterator.next(), this.content, composer, 0);
                    }
                    LayoutHelpers.endNodeGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    Modifier scrollModifier = Scrolling.verticalScroll(baseModifier, Scrolling.rememberState(composer));
                    composer.startReplaceableGroup(-483455358);
                    MeasureRule columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    ActionKey materializer = LayoutMaterializer.materializerOf(scrollModifier);
                    // The check is kept in a local and reused for the inner row node, since both
                    // nodes go through the same composer.
                    boolean validApplier = composer.applier instanceof Applier;
                    if (!validApplier) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    RuntimeHelpers.update(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    RuntimeHelpers.update(composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    LayoutHelpers.materialize(0, materializer, new UpdaterScope(composer), composer, 2058660585);
                    FileOpener fileOpener = this.context;
                    // Read before the toggle is remembered because it is one of that action's
                    // keys.
                    boolean isDark = FileOpener.isDarkTheme(composer);
                    composer.startReplaceableGroup(-265839312);
                    // The non-short-circuit | makes both checks run on every pass, even when the
                    // first already reports a change.
                    boolean toggleChanged = composer.changedInstance(fileOpener) | composer.changedValue(isDark);
                    Object rememberedToggle = composer.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    // A new action is built on first use or when the opener or the dark flag
                    // changed; for example after dark mode turns on, isDark is true and the new
                    // action sets OFF when clicked, whereas a reused one still holding false would
                    // set ON again.
                    if (toggleChanged || rememberedToggle == empty) {
                        rememberedToggle = new ThemeToggleAction(0, fileOpener, isDark);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function0 onRowClick = (Function0) rememberedToggle;
                    composer.endGroup(false);
                    // Clicking the row flips dark mode.
                    Modifier rowModifier = androidx.compose.foundation.a_2.e(baseModifier, onRowClick);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    composer.startReplaceableGroup(693286680);
                    // The row lays its children out from the start edge, centred vertically.
                    MeasureRule rowPolicy = RowPolicy.measurePolicy(Arrangements.START, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    ActionKey rowMaterializer = LayoutMaterializer.materializerOf(rowModifier);
                    if (!validApplier) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        // The row node is built with the same CONSTRUCTOR factory as the column.
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.update(composer, setMeasurePolicy, rowPolicy);
                    RuntimeHelpers.update(composer, setLocalMap, rowLocalMap);
                    // Same key hash rule as for the column, applied to the row's own compound key
                    // hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        LayoutHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    LayoutHelpers.materialize(0, rowMaterializer, new UpdaterScope(composer), composer, 2058660585);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // Label text looked up from a string resource by numeric id, sized with
                    // ThemeWidgets.sp(16).
                    Texts.text(StringResources.stringResource(composer, 2131886135), null, 0L, ThemeWidgets.sp(16), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    // A spacer weighted within the row scope, placed between the label and the
                    // switch.
                    Spacers.spacer(composer, RowScopes.weight(rowScope, baseModifier));
                    composer.startReplaceableGroup(1808005608);
                    // Keyed only on the opener, not on isDark, because the callback receives the
                    // new checked state as its argument, so a stored instance never holds a stale
                    // value.
                    boolean callbackChanged = composer.changedInstance(fileOpener);
                    Object rememberedCallback = composer.rememberedValue();
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new ThemeSwitchCallback(fileOpener, 0);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onCheckedChange = (Function1) rememberedCallback;
                    composer.endGroup(false);
                    // isDark is the switch's checked state, read from the same query the row
                    // toggle is keyed on.
                    Switches.switchControl(isDark, onCheckedChange, null, null, false, null, null, composer, 0);
                    LayoutHelpers.endNodeGroups(composer, false, true, false, false);
                    Modifier headerModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, 0.0F, 10, 1);
                    SectionHeaders.header(fileOpener.title(composer), headerModifier, composer, 48, 0);
                    // Dark mode is read again to choose the list: true shows darkThemes and false
                    // lightThemes, so the list follows the same state as the switch.
                    boolean showDark = FileOpener.isDarkTheme(composer);
                    WindowProvider registry = fileOpener.windowProvider;
                    List list = showDark ? (ImmutableList) registry.darkThemes : (ImmutableList) registry.lightThemes;
                    composer.startReplaceableGroup(-265813005);
                    // Each element is treated as a WindowEntry, so dark and light entries are
                    // emitted by the same loop.
                    for (WindowEntry entry : (List<WindowEntry>) list) {
                        ThemeWidgets.themeItem(fileOpener, entry, this.content, composer, 0);
                    }
                    LayoutHelpers.endNodeGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
