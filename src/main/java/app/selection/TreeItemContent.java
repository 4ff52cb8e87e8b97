/*
 * Composable item content for lazy folder listings, chosen by kind. Kind 0 draws a FileEntry
 * through the Function8 renderer held in extra, in list mode, with spacing built from the density
 * in ctx. Any other kind draws a File as a row with a selection button, the file name and a menu
 * button; the selection is shared through the MutableValue in extra, and the Context in ctx goes
 * to the file actions. Both branches first add scope and index changes to the change flags, and
 * they skip the item when nothing changed and the composer allows skipping. Click lambdas are
 * remembered and rebuilt only when the file or context instance changes.
 */
package app.selection;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;
import app.collections.Lambda;
import kotlin.Unit;
import app.dimension.ItemSpacing;
import app.filemanager.FileContextAction;
import app.filemanager.FileEntry;
import app.filerow.FileRowContent;
import app.filerow.FileSelectAction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function0;
import app.lambdas.ComposableLambda;
import app.layout.Arrangements;
import app.layout.Density;
import app.layout.RowLayout;
import app.lazylist.ItemScope;
import app.measure.Layouts;
import app.measure.MeasurePolicy;
import app.modifiers.WeightModifiers;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.UiNode;
import app.outline.ToStringHelper;
import kotlin.ranges.RangesKt;
import app.runtime.Applier;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerUpdater;
import app.runtime.EmptyMarker;
import app.runtime.LocalMap;
import app.runtime.MutableValue;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.VerticalAlignment;
import app.units.TextUnits;
import app.widgets.IconButtonWidget;
import app.widgets.SelectionButton;
import app.widgets.TextWidget;

import java.io.File;
import java.util.List;

public final class TreeItemContent extends Lambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke and sets how extra and ctx are cast. Kind 0 needs a Function8, a
     * Density and FileEntry items; any other kind needs a MutableValue, a Context and File items.
     * A mismatch ends in ClassCastException.
     */
    public final int kind;
    public final List items;
    public final Object extra;
    public final Object ctx;

    public TreeItemContent(List list, Object handler, Object ctx, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.extra = handler;
        this.ctx = ctx;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 1 to 3 carry what the caller already knows about scope. Only when all three
                // are clear does the composer check it, adding 4 if scope changed and 2 if it did
                // not.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                int dirty = changed;
                // Bits 4 to 6 do the same for index: 32 when it changed, 16 when it did not.
                if ((changed & 112) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Worked case: the caller passes 128 and neither scope nor index changed, so dirty
                // is 128|2|16 = 146, dirty & 731 is 146, and with skipping on the item is skipped.
                // A new index adds 32 instead of 16; 731 masks the 32 off, leaving 130, so the
                // item is composed again.
                if ((dirty & 731) != 146 || !composer.getSkipping()) {
                    // The index comes from the lazy list and must lie within items.
                    FileEntry entry = (FileEntry) items.get(index);
                    // This group must be closed by the endGroup after the renderer call so that
                    // the groups stay balanced on every composed pass.
                    composer.startReplaceableGroup(812465822);
                    ListMode mode = ListMode.LIST;
                    Integer n = 0;
                    Boolean n2 = Boolean.FALSE;
                    // The density from ctx is wrapped in ItemSpacing and handed to the renderer.
                    float spacing = ((Density) ctx).getDensity();
                    ItemSpacing cfg = new ItemSpacing(spacing);
                    Integer n3 = 28038;
                    ((Function8) extra).invoke(mode, entry, null, n, n2, cfg, composer, n3);
                    composer.endGroup(false);
                } else {
                    // Nothing changed and skipping is allowed, so this item's earlier content is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 14) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                int dirty = changed;
                if ((changed & 112) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Same skip test as the list branch, with the same bit layout.
                if ((dirty & 731) != 146 || !composer.getSkipping()) {
                    // Row with a selection button, the file name and a menu button.
                    File f = (File) items.get(index);
                    composer.startReplaceableGroup(432663416);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    composer.startReplaceableGroup(-1371512983);
                    boolean z = composer.changedInstance(f);
                    Object rem = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.empty;
                    MutableValue selected = (MutableValue) extra;
                    // The row action is rebuilt when f is a different instance or when the slot
                    // still holds the empty marker on the first pass; otherwise the stored action
                    // is reused across recompositions.
                    if (z || rem == empty) {
                        // The row action uses mode 0; the selection button below gets mode 1 for
                        // the same f and selected.
                        rem = new FileSelectAction(f, selected, 0);
                        composer.updateRememberedValue(rem);
                    }
                    Function0 clickHandler = (Function0) rem;
                    composer.endGroup(false);
                    Modifier tapModifier = androidx.compose.foundation.a_2.e(fill, clickHandler);
                    VerticalAlignment vert = Alignments.rowAlignment;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.horizontal, vert, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compIndex = composer.compoundKeyHash;
                    LocalMap locals = composer.currentCompositionLocalMap();
                    NodeFactory cons = UiNode.factory;
                    ComposableLambda mat = Layouts.materializerOf(tapModifier);
                    // The row node can only be built under an Applier; otherwise
                    // composeRuntimeError is called and the branch throws.
                    if (!(composer.applier instanceof Applier)) {
                        ComposeUtils.composeRuntimeError();
                        throw null;
                    }
                    composer.startNode();
                    // A node is created on first insertion, and on later passes the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(cons);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, UiNode.setMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composer, UiNode.setLocals, locals);
                    KeyHashSetter compoundKeySetter = UiNode.setCompoundKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compIndex)) {
                        ToStringHelper.reconcileIndex(compIndex, composer, compIndex, compoundKeySetter);
                    }
                    ToStringHelper.invokeContent(0, mat, new ComposerUpdater(composer), composer, 2058660585);
                    // The button is checked when selected holds a File equal to f.
                    boolean checked = Intrinsics.areEqual(f, (File) selected.getValue());
                    composer.startReplaceableGroup(2037768424);
                    boolean changedFile = composer.changedInstance(f);
                    Object rem2 = composer.rememberedValue();
                    if (changedFile || rem2 == empty) {
                        rem2 = new FileSelectAction(f, selected, 1);
                        composer.updateRememberedValue(rem2);
                    }
                    Function0 toggleHandler = (Function0) rem2;
                    composer.endGroup(false);
                    SelectionButton.render(checked, toggleHandler, null, false, null, null, composer, 0);
                    String name = f.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // The file name is drawn at 20 sp.
                    long textSz = TextUnits.sp(20);
                    TextWidget.render(name, null, 0L, textSz, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131062);
                    // A layout weight has to be greater than zero. The fixed 1.0 meets that rule,
                    // and coerceAtMost leaves it at 1.0.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                .toString());
                    }
                    WeightModifiers.apply(composer,
                            new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                    composer.startReplaceableGroup(2037775275);
                    Context context = (Context) ctx;
                    // Uses | rather than || so that both changedInstance checks run on every pass;
                    // the menu action is rebuilt when either the context or f changes.
                    boolean chg1 = composer.changedInstance(context) | composer.changedInstance(f);
                    Object rem3 = composer.rememberedValue();
                    if (chg1 || rem3 == empty) {
                        rem3 = new FileContextAction(context, f, 1);
                        composer.updateRememberedValue(rem3);
                    }
                    Function0 menuHandler = (Function0) rem3;
                    composer.endGroup(false);
                    // The menu button runs the remembered FileContextAction and shows
                    // FileRowContent.trailingContent as its content.
                    IconButtonWidget.render(menuHandler, null, false, null, null, FileRowContent.trailingContent,
                            composer, 196608, 30);
                    ToStringHelper.endComposition(composer, false, true, false, false);
                    // Closes the outer replaceable group opened for this row.
                    composer.endGroup(false);
                } else {
                    // Nothing changed and skipping is allowed, so the row's earlier content is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
