/*
 * Carries out one editor command on an editable text for each variant value. Values 0 to 8 work
 * through spans and helpers attached to the text: reading the completion marker's start, replaying
 * the stacks of the last UndoManager span, and copy, cut, paste and select-all. Values 9 to 11
 * send a HOME, END or TAB press to the text's RenderingEngine as a DOWN event followed by an UP
 * event. Value 12 deletes backward and all higher values delete forward: one character next to the
 * cursor, or the whole selection. Neither delete acts while the editor context reports composing.
 */
package app.autocomplete;

import app.cursor.Cursor2;
import app.cursor.SelectionKt;

import app.support.AppHelpers;

import app.text.EditableText;
import app.text.SpanKind;
import app.text.KeyEvent2;
import app.text.PressType;
import app.text.TextIndex;

import text.layout.EditorContext;
import text.layout.RenderingEngine;

import text.span.UndoManager;

/**
 * Implementing Function0 lets each command be passed around as a no-argument function.
 */
public final class KeyActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Any value above 12 falls through to the forward-delete branch.
     */
    public final int variant;
    public final EditableText text;

    /**
     * The variant is fixed at construction, so one instance always runs the same command.
     */
    public KeyActionTask(EditableText editableText, int variant) {
        this.variant = variant;
        this.text = editableText;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    // The int start is returned boxed because invoke returns Object.
                    return editableText.getSpanStart(CompletionMarker.MARKER);
                }
            case 1:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    // The UndoManager is taken as the last span of that class before the end of
                    // the text; if there is none, checkNotNull throws.
                    Object o = editableText.getLastSpanBefore(editableText.length(), UndoManager.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(o);
                    UndoManager undoManager = (UndoManager) o;
                    // The order of the two stacks decides the direction: variants 1 and 3 pass
                    // undoStack first, variants 2 and 4 pass redoStack first.
                    undoManager.replayStack(undoManager.undoStack, undoManager.redoStack);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    Object o = editableText.getLastSpanBefore(editableText.length(), UndoManager.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(o);
                    UndoManager undoManager = (UndoManager) o;
                    undoManager.replayStack(undoManager.redoStack, undoManager.undoStack);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    Object o = editableText.getLastSpanBefore(editableText.length(), UndoManager.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(o);
                    UndoManager undoManager = (UndoManager) o;
                    // Same call as variant 1.
                    undoManager.replayStack(undoManager.undoStack, undoManager.redoStack);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    Object o = editableText.getLastSpanBefore(editableText.length(), UndoManager.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(o);
                    UndoManager undoManager = (UndoManager) o;
                    // Same call as variant 2.
                    undoManager.replayStack(undoManager.redoStack, undoManager.undoStack);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    // Clipboard and selection commands hand the whole text to SelectionKt.
                    SelectionKt.copy(editableText);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    SelectionKt.cut(editableText);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    SelectionKt.paste(editableText);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    SelectionKt.selectAll(editableText);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    // Without a rendering engine the key press is dropped.
                    RenderingEngine engine = AppHelpers.getTextEngine(editableText);
                    if (engine != null) {
                        SpanKind key;
                        S6.y_2 modifiers;
                        // key and modifiers are assigned inside the DOWN call, so the UP event
                        // reuses exactly the same values.
                        engine.onKeyEvent(new KeyEvent2(key = SpanKind.HOME, null, PressType.DOWN, modifiers = S6.y_2.f));
                        engine.onKeyEvent(new KeyEvent2(key, null, PressType.UP, modifiers));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    RenderingEngine engine = AppHelpers.getTextEngine(editableText);
                    if (engine != null) {
                        SpanKind key;
                        S6.y_2 modifiers;
                        engine.onKeyEvent(new KeyEvent2(key = SpanKind.END, null, PressType.DOWN, modifiers = S6.y_2.f));
                        engine.onKeyEvent(new KeyEvent2(key, null, PressType.UP, modifiers));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$text");
                    RenderingEngine engine = AppHelpers.getTextEngine(editableText);
                    if (engine != null) {
                        SpanKind key;
                        S6.y_2 modifiers;
                        // TAB goes through the same key-event path as HOME and END rather than
                        // being written into the text here.
                        engine.onKeyEvent(new KeyEvent2(key = SpanKind.TAB, null, PressType.DOWN, modifiers = S6.y_2.f));
                        engine.onKeyEvent(new KeyEvent2(key, null, PressType.UP, modifiers));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    EditableText editableText = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$this_delete");
                    RenderingEngine engine = AppHelpers.getTextEngine(editableText);
                    // A missing engine or context counts as not composing.
                    boolean isComposing = false;
                    if (engine != null) {
                        EditorContext context = engine.context;
                        if (context != null) {
                            isComposing = context.isComposing();
                        }
                    }
                    // While the context reports composing, the key leaves the text alone.
                    if (!isComposing) {
                        // Only the last Cursor2 span on the text is used; with none, nothing
                        // happens.
                        Cursor2 cursor = (Cursor2) editableText.getLastSpan(Cursor2.class);
                        if (cursor != null) {
                            if (!cursor.hasSelection()) {
                                int absolute = TextIndex.absolute(cursor.getStartOffset());
                                // At offset 0 there is nothing before the cursor; at offset 5 the
                                // range passed is 4 to 5.
                                if (absolute > 0) {
                                    SelectionKt.exitSpanAt(cursor, absolute - 1, absolute);
                                }
                            } else {
                                // With a selection the whole selected range is handled and the
                                // cursor offset is not used.
                                SelectionKt.deleteSelection(cursor);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    EditableText editableText = this.text;
                    // Mirrors variant 12 but acts on the character after the cursor.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "$this_forwardDelete");
                    RenderingEngine engine = AppHelpers.getTextEngine(editableText);
                    boolean isComposing = false;
                    if (engine != null) {
                        EditorContext context = engine.context;
                        if (context != null) {
                            isComposing = context.isComposing();
                        }
                    }
                    if (!isComposing) {
                        Cursor2 cursor = (Cursor2) editableText.getLastSpan(Cursor2.class);
                        if (cursor != null) {
                            if (!cursor.hasSelection()) {
                                int startOffset = cursor.getStartOffset();
                                // The bound is buffer.length(): with a length of 5, a cursor at 5
                                // does nothing and a cursor at 3 passes 3 to 4.
                                if (TextIndex.absolute(startOffset) < editableText.buffer.length()) {
                                    // next is one past the cursor, which gives a one-character
                                    // range.
                                    int next = TextIndex.absolute(startOffset) + 1;
                                    SelectionKt.exitSpanAt(cursor, TextIndex.absolute(startOffset), next);
                                }
                            } else {
                                // As with backward delete, a selection is deleted as a whole.
                                SelectionKt.deleteSelection(cursor);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
