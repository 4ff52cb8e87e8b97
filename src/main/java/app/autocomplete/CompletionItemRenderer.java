/*
 * Renders one row of the completion list for the Compose runtime. It receives the item scope, the
 * row index, the composer and the changed flags, then fetches the SignatureView at that index. It
 * remembers a click action built from the engine, the text, the item and the dismiss callback. It
 * then emits a box node whose clickable modifier runs that action and whose content is the item's
 * own Content. A row whose scope and index are unchanged is skipped while the composer allows
 * skipping, and every group opened for a row is closed in reverse order before returning.
 */
package app.autocomplete;

import app.filemanager.FileTaskAction;

import kotlin.jvm.internal.Intrinsics;
import app.collections.Lambda;
import app.quaderen.SignatureView;
import app.text.EditableText;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import boxlayout.BoxKt;


import app.persistent.ActionKey;
import ui.Alignment;
import ui.IndicationDefaults;

import runtime.Applier;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalScope;
import runtime.SkippableUpdater;

import kotlin.Unit;

import helpers.ToStringHelper;

import lambdas.ContentLambda;

import layout.MeasurePolicy;
import layout.ModifierUtils;

import node.ComposeNode;
import node.NodeFactory;
import node.SetOperation;

import java.util.List;

public final class CompletionItemRenderer extends Lambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Rows are looked up here by the index the caller passes; an index outside the list throws
     * from get.
     */
    public final List completionItems;
    public final AutoCompletionEngine engine;
    public final EditableText text;
    public final Function0 onDismissRequest;

    public CompletionItemRenderer(List list,
                                  AutoCompletionEngine autoCompletionEngine,
                                  EditableText editableText,
                                  Function0 function0) {
        super(4);
        this.completionItems = list;
        this.engine = autoCompletionEngine;
        this.text = editableText;
        this.onDismissRequest = function0;
    }

    @Override
    public final Object invoke(Object obj,
                               Object i,
                               Object composer,
                               Object obj4) {
        Object itemScope = obj;
        int index = ((Number) i).intValue();
        Composer composerImpl = (Composer) composer;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the scope bits of the changed flags are zero they are filled from changedInstance:
        // 4 for changed, 2 for unchanged. For example changed 128 with neither the scope nor the
        // index changed gives dirty 130, then 146 once the index adds 16; 146 masked with 0x2db is
        // still 146, so the row is skipped.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // skip the item when neither the scope nor the index changed
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SignatureView item = (SignatureView) this.completionItems.get(index);
            composerImpl.startReplaceableGroup(271280419);
            IndicationDefaults indicationDefaults = IndicationDefaults.INSTANCE;

            composerImpl.startReplaceableGroup(-1238174032);
            boolean changedEngine = composerImpl.changed(this.engine);
            boolean keysChanged = changedEngine | composerImpl.changed(this.text) | composerImpl.changed(item);
            boolean z = keysChanged | composerImpl.changedInstance(this.onDismissRequest);
            Object rememberedValue = composerImpl.rememberedValue();
            // The click action is rebuilt when any key changes or nothing was remembered yet, and
            // otherwise the same instance is reused across recompositions.
            if (z || rememberedValue == ComposerCompanion.EMPTY) {
                composerImpl.updateRememberedValue(rememberedValue = new FileTaskAction(this.engine, this.text, item, this.onDismissRequest, 1));
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.end(false);

            e0.m_2 clickable = androidx.compose.foundation.a_2.e(indicationDefaults, function0);
            composerImpl.startReplaceableGroup(733328855);

            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.DEFAULT_ALIGNMENT, false, composerImpl);

            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash is captured before the node is emitted and is written to it
            // below only when the node is new or the stored hash differs.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalScope compositionLocalScope = composerImpl.currentCompositionLocalScope();
            NodeFactory factory = ComposeNode.CONSTRUCTOR;
            ContentLambda materializer = ModifierUtils.materializerOf(clickable);
            if (!(composerImpl.applier instanceof Applier)) {
                // always throws
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, ComposeNode.SET_MEASURE_POLICY, measurePolicyOrSelf(rememberBoxMeasurePolicy));
            ComposeUtils.updateNode(composerImpl, ComposeNode.SET_LOCALS, compositionLocalScope);
            SetOperation setKey = ComposeNode.SET_KEY;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ToStringHelper.updateKeyHash(keyHash, composerImpl, keyHash, setKey);
            }
            ToStringHelper.applyMaterializer(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            ((SignatureView) item).Content(composerImpl, 0);
            // These five ends close, innermost first, the materializer group, the reusable node
            // (hence true) and the three replaceable groups still open above; any other order or
            // count leaves the composer's groups unbalanced.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        return Unit.INSTANCE;
    }

    private static MeasurePolicy measurePolicyOrSelf(MeasurePolicy measurePolicy) {
        return measurePolicy;
    }
}
