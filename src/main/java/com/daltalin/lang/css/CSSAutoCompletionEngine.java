/*
 * Autocompletion engine for CSS editor windows, built on the trigger-based base engine. The
 * constructor fixes a list of seven shared trigger instances, which getSources hands to the base
 * class. insertCompletion either passes a completion to copyText, or inserts it through the base
 * class and then appends a colon and a space after name and property completions. Case sensitivity
 * follows a public flag, and trimming is always on.
 */
package com.daltalin.lang.css;

import com.daltalin.editor.css.CSSEditorWindow;
import com.daltalin.lang.Completion;
import com.daltalin.lang.TriggerableAutoCompletionEngine;

import java.util.List;

import kotlin.text.StringsKt__StringsKt;

import unnamed.AtRuleTrigger;
import unnamed.ClassTrigger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashTrigger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NameCompletion;
import unnamed.PropertyCompletion;
import unnamed.PropertyTrigger;
import unnamed.PseudoTrigger;
import unnamed.SelectorTrigger;

public final class CSSAutoCompletionEngine extends TriggerableAutoCompletionEngine {
    /**
     * This class never assigns it, so it starts false and case sensitivity stays off unless a
     * caller sets it.
     */
    public boolean suppressed;
    /**
     * Set to true in the constructor and returned by shouldTrim.
     */
    public final boolean autoTrigger;
    public final List<TriggerableAutoCompletionEngine.CompletionSource> triggers;
    public static final CSSAutoCompletionEngine.Companion Companion = new CSSAutoCompletionEngine.Companion((DefaultConstructorMarker)null);

    @Override
    public void insertCompletion(Completion completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Names containing '<' are not inserted as text
        if (StringsKt__StringsKt.b(completion.getName(), '<', false, 2, (Object)null)) {
            // This branch inserts nothing, so no ": " follows.
            this.copyText(completion);
        } else {
            super.insertCompletion(completion);
            // Only these two kinds get ": ", and it is inserted after the base class has inserted
            // the completion.
            if (completion instanceof NameCompletion || completion instanceof PropertyCompletion) {
                this.getEditorView().insert(": ");
            }

        }
    }

    @Override
    public boolean isCaseSensitive() {
        return this.suppressed;
    }

    @Override
    public boolean shouldTrim() {
        return this.autoTrigger;
    }

    @Override
    public  List<TriggerableAutoCompletionEngine.CompletionSource> getSources() {
        return this.triggers;
    }

    public CSSAutoCompletionEngine( CSSEditorWindow window) {
        super(window);
        Intrinsics.checkNotNullParameter(window, "window");
        this.autoTrigger = true;
        // Every source is a shared singleton instance, and getSources returns them in this order.
        this.triggers = CollectionsKt.listOf(new TriggerableAutoCompletionEngine.CompletionSource[]{(TriggerableAutoCompletionEngine.CompletionSource)SelectorTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)ClassTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)HashTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)PseudoTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)AtRuleTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)ValueTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)PropertyTrigger.instance});
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
