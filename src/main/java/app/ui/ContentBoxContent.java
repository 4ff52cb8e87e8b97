/*
 * Composes a box aligned to the top start, with a modifier built from the padding passed in, and
 * draws B_2.H inside it with the stored window state, content and navigation flag. invoke first
 * works out whether the padding changed. It then either skips the whole group or creates or reuses
 * the layout node and emits the child.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.persistent.ActionKey;
import foundation.BoxLayout;
import foundation.ContentPadding;
import functions.ActionsSlot;
import helpers.ToStringHelper;
import measure.LayoutFactory;
import measure.MeasurePolicy;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalValueMap;
import runtime.NodeApplier;
import runtime.NodeUpdater;

public final class ContentBoxContent implements ActionsSlot {
    public final OrderedItem windowState;
    public final WindowContent content;
    public final boolean hasNavigation;

    public ContentBoxContent(OrderedItem windowState, WindowContent content, boolean hasNavigation) {
        this.windowState = windowState;
        this.content = content;
        this.hasNavigation = hasNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedBit;
        ContentPadding it = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller left the padding bits (mask 6) unset, the composer decides: 4 marks the
        // padding as changed, and 2 marks it as the same as last time.
        if ((changed & 6) == 0) {
            if (composer.changed(it)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changed |= changedBit;
        }
        // Mask 19 keeps bits 16, 2 and 1, and only the value 18 lets a skipping composer skip. For
        // example, changed 18 skips, while 20 or 19 recomposes.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            Modifier contentModifier = androidx.compose.foundation.layout.b_2.f(EmptyModifier.INSTANCE, it);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy modifier = BoxLayout.measurePolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalValueMap content = composer.currentLocalMap();
            UiNode.companion.getClass();
            NodeFactory materializerOf = UiNodeOps.factory;
            ActionKey neededParams = LayoutFactory.materializerOf(contentModifier);
            // Nodes can only be emitted into a NodeApplier. Any other applier goes to
            // invalidApplier, and the throw after it stops this path even if that call returns.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(materializerOf);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, UiNodeOps.setMeasurePolicy, modifier);
            ComposeUtils.updateNode(composer, UiNodeOps.setLocalMap, content);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which spares a node update on stable recompositions.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ToStringHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ToStringHelper.materialize(0, neededParams, new NodeUpdater(composer), composer, 2058660585);
            com.google.android.gms.internal.play_billing.B_2.H(this.windowState, this.content, this.hasNavigation, composer, 0);
            ToStringHelper.endLayout(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
