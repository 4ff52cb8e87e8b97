/*
 * Records text replacements and span changes as undo entries, each an array of EditAction replayed
 * together. Each text gets a SpanRecorder from stateOf. onTextRemoved snapshots the old text and
 * sets tracking, the span callbacks append changes for UndoSpanMarker spans, and onTextInserted
 * bundles the snapshot and those changes into one TextAction. Span changes made outside a text
 * edit are committed as a BatchHolder once onSpanAttached sees tracking off. pushUndo merges
 * pushes that arrive close together and clears redo; replayStack moves an entry from one stack to
 * the other.
 */
package text.span;

import app.text.DeferredSpanTask;
import app.text.EditableText;
import app.text.KeyEvent2;
import app.text.ModifierKey;
import app.text.MutableSpannedText;
import app.text.PressType;
import app.text.SpanKind;
import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import text.layout.EditorContext;

/**
 * Manages undo/redo operations for the text editor.
 *
 * Text edits and span changes are recorded as arrays of {@link EditAction}s.
 * Ctrl+Z replays the top undo entry, Ctrl+Shift+Z the top redo entry.
 */
public final class UndoManager extends BaseSpan implements LayoutWatcher, SpanChangeListener, KeyBindingHandler, SpanLifecycle {
    @Override public String toString() {return "Undo manager";}
    @Override public boolean equals(Object other) {return this == other;}
    @Override public int hashCode() {return 1821095057;}

    @Override
    public final int getSpanType() {
        // The span type is the value of the capacity field, 7.
        return capacity;
    }

    /** Returns the recorder attached to [text], attaching a new one if there is none. */
    public static SpanRecorder stateOf(MutableSpannedText text) {
        // Picks the last attached SpanRecorder. Creating one on demand lets every callback below
        // assume a recorder exists.
        SpanRecorder s = (SpanRecorder) text.getLastSpan(SpanRecorder.class);

        if(s == null) {
            s = new SpanRecorder(text);
            text.setSpanWholeText(s, 0);
        }
        return s;
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText text, BaseSpan span, int flags, int gravity, int priority, boolean last) {
        // A removal is recorded with -1, -1, 0 as the first three values and the span's flags,
        // gravity and priority as the last three. onSpanResized uses the reverse order.
        if(!disabled) {
            if(span instanceof UndoSpanMarker) {
                SpanRecorder spanRecorder = stateOf(text);
                spanRecorder.recordChange(span, -1, -1, 0, flags, gravity, priority);
            }
        }
    }

    /** Snapshots the text that is about to be replaced. */
    @Override
    public final void onTextRemoved(EditableText text, int changeStart, int oldSize, int newSize) {
        SpanRecorder spanRecorder = stateOf(text);
        // Set even while disabled, so onSpanAttached (the end of a batch) can tell span edits inside a text change from
        // standalone ones.
        spanRecorder.tracking = true;
        if(!disabled) {
            spanRecorder.rangeStart = changeStart;
            // rangeEnd is the end of the new text, e.g. start 4 with new size 3 gives 7.
            spanRecorder.rangeEnd = newSize + changeStart;
            spanRecorder.buffer = text.getTextRange(changeStart, oldSize + changeStart);
        }
    }

    @Override
    public final void onTextInserted(EditableText text, int oldStart, int oldLength, int newLength) {
        SpanRecorder spanRecorder = stateOf(text);
        // Reset even while disabled, which ends the text change that onTextRemoved opened.
        spanRecorder.tracking = false;
        if(!disabled) {
            ArrayList changes = spanRecorder.changes;

            // Nothing is pushed when both lengths are 0 and no span changed.
            if(oldLength != 0 || newLength != 0 || !changes.isEmpty()) {

                TextAction action;
                // The action spans from oldStart to the end of the new text and holds the snapshot
                // from onTextRemoved. Span changes are attached reversed, so the last recorded
                // change comes first.
                action = new TextAction(
                        text,
                        oldStart,
                        oldStart + newLength, spanRecorder.buffer, !changes.isEmpty() ? new BatchHolder(text, kotlin.collections.CollectionsKt.reversed(changes)) : null);
                pushUndo(action);
                // Cleared so that the next text change starts with an empty list.
                changes.clear();
            }
        }
    }

    /**
     * Time of the last push. The merge window is measured from it, so a steady run of quick edits
     * keeps merging into one entry.
     */
    public long lastRecordTime;
    public final int capacity = 7;

    /**
     * Pushes [action] onto the undo stack, grouping it with the top entry
     * if recorded within [mergeWindow] milliseconds, and clears the redo stack.
     */
    public final void pushUndo(EditAction action) {
        // Both recording paths check disabled before calling, so this only fires for direct
        // callers.
        if(disabled) {
            throw new IllegalStateException("recording is disabled");
        }
        long elapsed = UtilsKt.currentTimeMillis() - lastRecordTime;
        EditAction[] toStore;
        ONE: {
            // Example: pushes at 0 ms and 300 ms end up in one entry; a push at 900 ms, 600 ms
            // after the last one, starts a new entry.
            if(elapsed < mergeWindow) {
                EditAction[] arr = (EditAction[]) kotlin.collections.CollectionsKt.lastOrNull(undoStack);
                toStore = null;
                EditAction lastE;
                if(arr != null && arr.length != 0) lastE = arr[arr.length - 1];
                else lastE = null;

                // Consecutive span batches on the same text become one batch.
                if(action instanceof BatchHolder && lastE instanceof BatchHolder) {
                    BatchHolder newAction = (BatchHolder) action;
                    BatchHolder lastAction = (BatchHolder) lastE;
                    // Texts are compared by reference. The new changes go before the old ones, and
                    // the merged batch replaces the top entry's last action in place. toStore
                    // stays null, so no new entry is added.
                    if(newAction.text == lastAction.text) {
                        BatchHolder merged = new BatchHolder(newAction.text, kotlin.collections.CollectionsKt.plus((Collection) newAction.changes, (Iterable) lastAction.changes));
                        EditAction[] edits = (EditAction[]) kotlin.collections.CollectionsKt.last(undoStack);
                        edits[kotlin.collections.ArraysKt.getLastIndex(edits)] = merged;
                        break ONE;
                    }
                }
                T6.c_2 list = s0.c_2.p();
                // Otherwise the top entry is popped and rebuilt as its actions followed by the new
                // one, then stored back as a single array.
                EditAction[] previous = (EditAction[]) kotlin.collections.CollectionsKt.removeLastOrNull(undoStack);
                if(previous != null) {
                    kotlin.collections.CollectionsKt.addAll(list, previous);
                }
                list.add(action);
                toStore = (EditAction[]) s0.c_2.n(list).toArray(new EditAction[0]);
            } else toStore = new EditAction[]{action};
        }
        if(toStore != null) undoStack.add(toStore);

        // Any new recording empties the redo history.
        redoStack.clear();
        lastRecordTime = UtilsKt.currentTimeMillis();
    }

    /**
     * Each element is one undo step whose actions are replayed as a unit; the last element is the
     * top.
     */
    public final LinkedList<EditAction[]> undoStack = new LinkedList<>();
    public final LinkedList<EditAction[]> redoStack = new LinkedList<>();
    public final long mergeWindow = 500L;
    /**
     * While true, nothing is recorded and pushUndo throws; it is toggled through setDisabled.
     */
    public boolean disabled;

    /**
     * Pops the top entry of [source] and replays it, together with [target],
     * inside nested edits of every text the entry touches.
     * Used by both undo and redo — they only differ in direction.
     */
    public final boolean replayStack(LinkedList<EditAction[]> source, LinkedList<EditAction[]> target) {
        EditAction[] entry = (EditAction[]) kotlin.collections.CollectionsKt.removeLastOrNull(source);
        if(entry == null) return false;

        // Collects the distinct texts, by reference, in first-seen order; e.g. actions on A, B, A
        // give [A, B].
        ArrayList<MutableSpannedText> texts = new ArrayList<>();
        for(int i = 0, sz = entry.length; i < sz; ++i) {
            MutableSpannedText text_ = entry[i].getText();
            boolean exists = false;
            for(MutableSpannedText item : texts) {
                if(item != text_) continue;
                exists = true;
                break;
            }
            if(!exists) texts.add(text_);
        }
        DeferredAction modifyAction = new DeferredAction(this, entry, target, 0);

        if(texts.isEmpty()) {
            throw new IllegalStateException("this function can't be called on an empty list");
        }
        LinkedList<MutableSpannedText> toTask = new LinkedList<>();
        kotlin.collections.CollectionsKt.toCollection(texts, toTask);
        if(!toTask.isEmpty()) {
            toTask.pop().editNested(new DeferredSpanTask(toTask, 0, modifyAction));
        } else modifyAction.invoke();
        // Returns true once an entry has been popped, even though the replay itself runs inside
        // the nested edit.
        return true;
    }

    /**
     * Toggles the disabled state. Can't disable if already disabled,
     * can't enable if already enabled.
     */
    public final void setDisabled(boolean value) {
        // E.g. calling setDisabled(true) twice throws "already stopped" on the second call.
        if(this.disabled == value) {
            String failMessage = value ? "already stopped" : "already started";
            throw new IllegalArgumentException(failMessage);
        }
        this.disabled = value;
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText text, boolean last) {
        // Only makes sure a recorder is attached to the text.
        stateOf(text);
    }

    @Override
    public final void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldGravity, int oldPriority, int newStart, int newGravity, int newPriority, boolean last) {
        if(!disabled) {
            if(span instanceof UndoSpanMarker) {
                SpanRecorder spanRecorder = stateOf(text);
                spanRecorder.recordChange(span, oldStart, oldGravity, oldPriority, newStart, newGravity, newPriority);
            }
        }
    }

    @Override
    public final void onSpanResized(MutableSpannedText text, BaseSpan span, int flags, int gravity, int priority, boolean last) {
        if(!disabled) {
            if(span instanceof UndoSpanMarker) {
                SpanRecorder spanRecorder = stateOf(text);
                spanRecorder.recordChange(span, flags, gravity, priority, -1, -1, 0);
            }
        }
    }

    @Override
    public final void onTextChanged(MutableSpannedText text, int start, int oldSize, int newSize, boolean last) {
        Iterator iterator = text.getSpans(UndoListener.class).iterator();
        if(iterator.hasNext()) {
            b6.u_2.x(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    /** Commits span changes made outside of a text edit as one batch. */
    @Override
    public final void onSpanAttached(MutableSpannedText text, boolean last) {
        SpanRecorder spanRecorder = stateOf(text);

        // tracking is true between onTextRemoved and onTextInserted. Span changes made in that
        // window are left for onTextInserted to bundle with its text action.
        if(!disabled && !spanRecorder.tracking) {
            ArrayList changes = spanRecorder.changes;
            if(!changes.isEmpty()) {
                this.pushUndo(new BatchHolder(text, kotlin.collections.CollectionsKt.reversed(changes)));
                changes.clear();
            }
        }
    }

    @Override
    public final boolean handleKey(EditorContext context, MutableSpannedText text, KeyEvent2 event) {
        PressType action = event.action;
        // Only key-down and repeated presses are handled; all others are passed on.
        if(action != PressType.DOWN && action != PressType.MULTIPLE) return false;

        List modifiers = event.modifiers;
        SpanKind key = event.key;
        // Shift is tested first because Ctrl+Shift+Z also satisfies the plain Ctrl+Z check below.
        if(key == SpanKind.Z && modifiers.contains(ModifierKey.CTRL) && modifiers.contains(ModifierKey.SHIFT)) {
            this.replayStack(redoStack, undoStack);
        } else {
            if(key != SpanKind.Z || !modifiers.contains(ModifierKey.CTRL)) return false;
            this.replayStack(undoStack, redoStack);
        }

        // Consumes the key even when the chosen stack was empty and nothing was replayed.
        return true;
    }
}
