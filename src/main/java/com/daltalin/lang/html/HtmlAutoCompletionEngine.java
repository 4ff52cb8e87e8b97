/*
 * Autocompletion engine for HTML editor windows, built on the trigger-based base engine. Its
 * sources are two shared trigger instances plus an end-tag trigger created with a reference to
 * this engine. After the base class inserts a completion, insertCompletion appends text chosen by
 * the completion's kind: a space after an element, an equals sign and an opening quote after a
 * name, and a slash after a self-closing tag. Case sensitivity follows a public flag, and trimming
 * is always on.
 */
package com.daltalin.lang.html;

import com.daltalin.editor.markup.HtmlEditorWindow;
import com.daltalin.lang.Completion;
import com.daltalin.lang.TriggerableAutoCompletionEngine;

import java.util.List;

import unnamed.AttributeTrigger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EndTagTrigger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NameCompletion;
import unnamed.TagCompletion;
import unnamed.TagTrigger;

public final class HtmlAutoCompletionEngine extends TriggerableAutoCompletionEngine  {
    /**
     * This class never assigns it, so it starts false and isCaseSensitive returns false until a
     * caller sets it.
     */
    public boolean suppressed;
    public final boolean autoTrigger;
    public final List<TriggerableAutoCompletionEngine.CompletionSource> triggers;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public void insertCompletion(Completion completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        super.insertCompletion(completion);
        // The checks run in this order, so a completion of several kinds gets only the first
        // suffix; for example, a NameCompletion gets =" and nothing else.
        if (completion instanceof HtmlElement) {
            this.getEditorView().insert(" ");
        } else if (completion instanceof NameCompletion) {
            this.getEditorView().insert("=\"");
        } else if (completion instanceof TagCompletion && ((TagCompletion)completion).isSelfClosing()) {
            this.getEditorView().insert("/");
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
    public List<TriggerableAutoCompletionEngine.CompletionSource> getSources() {
        return this.triggers;
    }

    public HtmlAutoCompletionEngine( HtmlEditorWindow window) {
        super(window);
        Intrinsics.checkNotNullParameter(window, "window");
        this.autoTrigger = true;
        // EndTagTrigger is created for each engine and given this engine, unlike the two shared
        // instances.
        this.triggers = CollectionsKt.listOf(new TriggerableAutoCompletionEngine.CompletionSource[]{(TriggerableAutoCompletionEngine.CompletionSource)TagTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)AttributeTrigger.instance, (TriggerableAutoCompletionEngine.CompletionSource)(new EndTagTrigger(this))});
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
