/*
 * Composes a scaffold's padded body: a box filling the whole size, inset by the given padding,
 * containing a navigation host keyed by the item's name. The host's builder lambda is remembered
 * and rebuilt only when the items, state or navigator instance changes. When the padding is known
 * unchanged and the composer is skipping, the whole body is skipped.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import checks.Checks;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.persistent.ActionKey;
import layout.BoxLayout;
import layout.Insets;
import measure.HorizontalAlignment;
import measure.LayoutHelpers;
import subscription.PurchaseViewModel;
import nav.NavigationController;
import navhost.NavHosts;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import outline.ComposeOutlines;
import runtime.ComposeUtils;
import runtime.CompositionLocals;
import runtime.NodeApplier;
import runtime.SlotMarkers;
import runtime.UiComposer;
import runtime.UpdaterScope;
import ui.Alignments;
import ui.ConsoleMessageHolder;

public final class PaddedScaffoldSlot implements Function3 {

    public final NavigationController navController;

    /**
     * Supplies the name passed to the navigation host.
     */
    public final ScreenBase item;

    /**
     * One of the three inputs whose instance change forces a new builder.
     */
    public final List items;

    /**
     * Held as Object but cast to PurchaseViewModel when the builder is made.
     */
    public final Object state;

    public final ScreenNavigator onClick;

    /**
     * Passed to NavHostBuilder unchanged; it plays no part in the skip test.
     */
    public final int flags;

    public PaddedScaffoldSlot(NavigationController navController, ScreenBase item, List items, PurchaseViewModel state, ScreenNavigator onClick, int flags) {
        this.navController = navController;
        this.item = item;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        Insets padding = (Insets) paddingObj;
        UiComposer composer = (UiComposer) composerObj;
        // Changed bits from the caller; only the padding bits are refined below.
        int intValue = ((Number) changedObj).intValue();
        Checks.checkParameter("padding", padding);
        // When bits 1 and 2 (mask 6) are 0 the padding is compared and 4 (changed) or 2 (same) is
        // added; masking with 19 then yields 18 only for same padding, bit 4 set and bit 0 clear.
        // E.g. changed 16 with equal padding gives 18 and may skip, while with new padding 20 & 19
        // = 16 and the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(padding) ? 4 : 2) : intValue) & 19) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // The box modifier fills the whole size and then applies the scaffold padding as an
            // inset.
            ConsoleMessageHolder modifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, padding);
            composer.startGroup(733328855);
            HorizontalAlignment measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.keyHash;
            CompositionLocals locals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeOps.create;
            ActionKey materializer = LayoutHelpers.materializer(modifier);
            // Emitting this node needs a NodeApplier; otherwise invalidApplier is called and throw
            // null raises NullPointerException if it returns.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A fresh node is built from the factory while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, NodeOps.setMeasurePolicy, measurePolicy);
            ComposeUtils.update(composer, NodeOps.setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written when inserting or when the remembered value differs, e.g.
            // remembered 5 against keyHash 7 triggers an update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOutlines.applyMaterializer(0, materializer, new UpdaterScope(composer), composer, 2058660585);
            String name = this.item.name;
            Checks.checkExpressionValue("<get-name>(...)", name);
            composer.startGroup(648020265);
            // Non-short-circuit | is used below, so changedInstance runs for all three inputs on
            // every pass.
            boolean itemsChanged = composer.changedInstance(this.items);
            Object screenState = this.state;
            boolean stateChanged = itemsChanged | composer.changedInstance(screenState);
            ScreenNavigator navigator = this.onClick;
            boolean invalid = stateChanged | composer.changedInstance(navigator);
            Object cached = composer.rememberedValue();
            // Rebuild the content lambda only when one of its inputs changed.
            if (invalid || cached == SlotMarkers.EMPTY) {
                // The trailing 0 is NavHostBuilder's kind (the NavHost builder).
                cached = new NavHostBuilder(this.items, (PurchaseViewModel) screenState, navigator, this.flags, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 builder = (Function1) cached;
            // Closes the group opened just before the three changedInstance checks.
            composer.endGroup(false);
            // All optional host arguments are null and the changed word is 0; the name and builder
            // are the only content passed in.
            NavHosts.navHost(this.navController, name, null, null, null, null, null, null, null, builder, composer, 0);
            ComposeOutlines.endLayout(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
