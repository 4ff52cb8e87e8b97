/*
 * Composes a window panel as a column stacked from the top and centred horizontally. The column
 * holds an optional header from B_2.K and an optional window switcher from B_2.J, both chosen by
 * the stored fullscreen mode. invoke skips when the composer allows it. Otherwise it opens the
 * column's groups, creates or reuses the layout node, and sets its measure policy, local values
 * and key hash. It then emits the children and closes the layout.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.persistent.ActionKey;
import foundation.Arrangements;
import foundation.ColumnLayout;
import functions.Function1;
import functions.Function2;
import helpers.ToStringHelper;
import measure.LayoutFactory;
import measure.MeasurePolicy;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalValueMap;
import runtime.NodeApplier;
import runtime.NodeUpdater;

import java.util.List;

public final class WindowPanelContent implements Function2 {
    public final ForwardingLambda fullscreenMode;
    public final CloseScope groupState;
    public final WindowContent content;
    public final String title;
    public final Function2 navigationIcon;
    public final List windows;
    public final WindowEntry theme;
    public final Function1 changeCurrentWindow;

    public WindowPanelContent(ForwardingLambda forwardingLambda, CloseScope groupStyleController, WindowContent content, String title, Function2 canvasContent, List windows, WindowEntry layout, Function1 changeCurrentWindow) {
        this.fullscreenMode = forwardingLambda;
        this.groupState = groupStyleController;
        this.content = content;
        this.title = title;
        this.navigationIcon = canvasContent;
        this.windows = windows;
        this.theme = layout;
        this.changeCurrentWindow = changeCurrentWindow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // changed 2 skips, while 0 recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeOps.factory;
            ActionKey materializer = LayoutFactory.materializerOf(modifier);
            // The column node can only go into a NodeApplier. Any other applier goes to
            // invalidApplier, and the throw stops this path even if that call returns.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When inserting, a new node is built from the factory; otherwise the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            ComposeUtils.updateNode(composer, UiNodeOps.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is rewritten only for a new node or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ToStringHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ToStringHelper.materialize(0, materializer, new NodeUpdater(composer), composer, 2058660585);
            ForwardingLambda fullscreenMode = this.fullscreenMode;
            // Each optional child is wrapped in its own group with a fixed key, started whether or
            // not the child is drawn.
            composer.startReplaceableGroup(-1619549090);
            // The header is omitted when the mode is ShowAction (fullscreen without bars).
            if (!(fullscreenMode instanceof ShowAction)) {
                // The header gets the CloseScope rather than the window list, with changed flags
                // 6.
                com.google.android.gms.internal.play_billing.B_2.K(this.groupState, this.content, this.title, this.navigationIcon, composer, 6);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1619544880);
            // The switcher appears only for the HideAction mode with at least 2 windows. With a
            // single window there is nothing to switch to.
            if ((fullscreenMode instanceof HideAction) && this.windows.size() > 1) {
                List windows = this.windows;
                // The switcher needs non-null content, so a null content throws here rather than
                // inside B_2.J.
                Intrinsics.checkNotNull(this.content);
                com.google.android.gms.internal.play_billing.B_2.J(this.theme, windows, this.content, this.changeCurrentWindow, composer, 0);
            }
            ToStringHelper.endLayout(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
