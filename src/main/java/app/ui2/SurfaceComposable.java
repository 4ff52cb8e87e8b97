/*
 * Restartable composable body that emits a Row layout node and, unless showDivider is set, places
 * a FileListUi.FileDetails inside it using the two captured color longs. invoke opens replaceable
 * groups, creates or reuses the layout node, writes its measure policy, composition local map and
 * key hash, emits the modifier content, then closes the groups. The steps must keep this order,
 * since each setter writes to the node opened just before it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.ActionKey;
import composables.ToStringHelper;
import kotlin.Unit;
import foundation.RowKt;
import foundation.ThemeTokens;
import functions.Function2;
import layout.ModifierChain;
import layout.ModifierLayout;
import node.LayoutNodeConstructor;
import node.LayoutNodeKt;
import node.LayoutNodeSetter;
import node.SemanticsRoot;
import runtime.ApplierHolder;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ContentLambda;
import ui.Alignment;
import ui.ModifierCompanion;

public final class SurfaceComposable implements Function2 {
    public final boolean showDivider;
    public final long background;
    public final long contentColor;

    /**
     * The argument order is background, contentColor, showDivider, which differs from the field
     * order.
     */
    public SurfaceComposable(long j, long j2, boolean z) {
        this.showDivider = z;
        this.background = j;
        this.contentColor = j2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole body is skipped when the mask's low two bits equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(693286680);
            ModifierChain modifierChain = RowKt.rowMeasurePolicy(ThemeTokens.START, Alignment.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int slotTable = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentCompositionLocalMap();
            SemanticsRoot.COMPANION.getClass();
            LayoutNodeConstructor layoutNodeConstructor = LayoutNodeKt.CONSTRUCTOR;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ActionKey content = ModifierLayout.materializerOf(modifierCompanion);
            Object obj3 = composer.applier;
            // Any applier that is not an ApplierHolder ends here, because throw null raises a
            // NullPointerException even if invalidApplier returns.
            if (!(obj3 instanceof ApplierHolder)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition inserting is true and a new node is created; on recomposition
            // the existing node is reused.
            if (!composer.inserting) {
                composer.useNode();
            } else {
                composer.createNode(layoutNodeConstructor);
            }
            ComposeUtils.setNodeValue(composer, LayoutNodeKt.SET_MEASURE_POLICY, modifierChain);
            ComposeUtils.setNodeValue(composer, LayoutNodeKt.SET_COMPOSITION_LOCAL_MAP, compositionContext);
            LayoutNodeSetter layoutNodeSetter = LayoutNodeKt.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(slotTable))) {
                ToStringHelper.updateField(slotTable, composer, slotTable, layoutNodeSetter);
            }
            ToStringHelper.emitNode(0, content, new ContentLambda(composer), composer, 2058660585);
            composer.startReplaceableGroup(1020983872);
            // FileDetails renders only when showDivider is false.
            if (!this.showDivider) {
                FileListUi.FileDetails(this.background, this.contentColor, composer, 0);
            }
            ToStringHelper.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
