/*
 * Two-argument callback that takes a composer and an int and calls
 * FileManagerDialogs.showCompletions again. It passes the captured editor view, text, engine,
 * suggestion list and dismiss callback. Both variants do exactly the same, so the variant has no
 * effect on the result.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.editor.input.EditorView;
import app.filemanager2.FileManagerDialogs;
import app.text.EditableText;

import kotlin.jvm.functions.Function0;
import functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

public final class PopupRenderer implements Function2 {
    public final int variant;
    public final EditorView editorView;
    public final AutoCompletionEngine engine;
    public final EditableText text;
    public final ImmutableList completions;
    public final Function0 onDismissRequest;
    /**
     * Changed flags captured at construction; each invocation passes them with the lowest bit set,
     * through updateChangedFlags.
     */
    public final int changedFlags;

    public PopupRenderer(EditorView editorView, EditableText editableText, AutoCompletionEngine autoCompletionEngine, ImmutableList suggestionList, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.editorView = editorView;
        this.text = editableText;
        this.engine = autoCompletionEngine;
        this.completions = suggestionList;
        this.onDismissRequest = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The integer argument is unboxed and discarded; only the composer is used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorView editorView = this.editorView;
                Function0 onDismissRequest = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(editorView, "$editorView");
                Intrinsics.checkNotNullParameter(this.text, "$text");
                Intrinsics.checkNotNullParameter(this.engine, "$engine");
                // These null-checks throw before anything is composed if a captured value is
                // missing.
                Intrinsics.checkNotNullParameter(this.completions, "$completions");
                Intrinsics.checkNotNullParameter(onDismissRequest, "$onDismissRequest");
                FileManagerDialogs.showCompletions(editorView, this.text, this.engine, this.completions, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorView editorView2 = this.editorView;
                Intrinsics.checkNotNullParameter(editorView2, "$editorView");
                EditableText editableText = this.text;
                Intrinsics.checkNotNullParameter(editableText, "$text");
                AutoCompletionEngine autoCompletionEngine = this.engine;
                Intrinsics.checkNotNullParameter(autoCompletionEngine, "$engine");
                ImmutableList suggestionList = this.completions;
                Intrinsics.checkNotNullParameter(suggestionList, "$completions");
                Function0 onDismissRequest2 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(onDismissRequest2, "$onDismissRequest");
                FileManagerDialogs.showCompletions(editorView2, editableText, autoCompletionEngine, suggestionList, onDismissRequest2, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
