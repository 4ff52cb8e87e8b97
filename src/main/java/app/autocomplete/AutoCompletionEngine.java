/*
 * Drives code completion for an editable text, as a span attached to that text. Cursor changes and
 * insertions schedule completion work or cancel it. refreshCompletions narrows the loaded
 * completion list to the items whose names start with the text typed since the completion began.
 * The shared session lives in a CompletionState span on the same text, found through getStateOf,
 * and an engine acts on it only while that state names this engine as its owner. A
 * CompletionMarker span marks where the completed token starts, and cancelCompletion removes that
 * span and resets the state. Most methods assert they run on the main thread before touching that
 * state.
 */
package app.autocomplete;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.Cursor2;
import app.cursor.SelectionKt;
import app.quaderen.ImportResolver;
import app.quaderen.SignatureView;
import app.text.EditableText;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.text.TextIndex;


import regex.StringExtensions;

import kotlin.collections.ArraysKt;

import kotlinx.collections.immutable.ImmutableList;

import utils.ThreadUtils;

import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanChangeListener;
import text.span.SpanLifecycle;
import text.span.TextAction2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public final class AutoCompletionEngine extends BaseSpan implements LayoutWatcher, SpanChangeListener, SpanLifecycle {

    public static final int STABILITY;

    /**
     * Resolvers passed to the constructor, kept in order as a fixed-size list backed by the
     * varargs array.
     */
    public final List triggers;

    static {
        STABILITY = 0;
    }

    public AutoCompletionEngine(ImportResolver... triggers) {
        super();
        this.triggers = ArraysKt.asList(triggers);
    }

    @Override
    public final int getSpanType() {
        return 7;
    }

    @Override
    public final void onSpanAttached(MutableSpannedText mutableSpannedText, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanAttached(mutableSpannedText);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText mutableSpannedText, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        ThreadUtils.checkMainThread();
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        SpanChangeListener.DefaultImpls.onSpanRemoved(mutableSpannedText, baseSpan);
    }

    @Override
    public final void onSpanResized(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        Intrinsics.checkNotNullParameter(baseSpan, "span");
        // Resizing a cursor span ends the current completion outright, while a move is handled
        // separately below.
        if (baseSpan instanceof Cursor2) {
            cancelCompletion(mutableSpannedText);
        }
    }

    @Override
    public final void onSpansMoved(MutableSpannedText mutableSpannedText, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        Intrinsics.checkNotNullParameter(baseSpan, "span");
        // Moves of other spans, and cursor moves flagged by z, are ignored; otherwise a
        // SpanRunnable for this engine is queued as a batch edit on the text.
        if (!(baseSpan instanceof Cursor2) || z) {
            return;
        }
        mutableSpannedText.batchEdit(new SpanRunnable(this, mutableSpannedText));
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // Attaching to a text that is not editable still queues a batch edit before failing, so
        // the caller gets an IllegalStateException after that edit is queued.
        if (!(mutableSpannedText instanceof EditableText)) {
            mutableSpannedText.batchEdit(new SpanRunnable(mutableSpannedText, this));
            throw new IllegalStateException("only Editable text can be auto completed");
        }
        mutableSpannedText.batchEdit(new TextAction2(mutableSpannedText, 1));
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // Another engine may own the shared state on this text; only the owner clears it, so
        // detaching one engine leaves another engine's completion running.
        if (getStateOf(mutableSpannedText).getEngine() == this) {
            getStateOf(mutableSpannedText).reset();
        }
    }

    @Override
    public final void onTextCleared(EditableText editableText) {
        LayoutWatcher.DefaultImpls.onTextCleared(editableText);
    }

    @Override
    public final void onTextInserted(EditableText editableText, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(editableText, "text");
        // Task 0 is queued for every insertion, including one with no characters.
        editableText.batchEdit(new AutoCompletionTask(this, editableText, 0));
        // A second task is queued only when characters were inserted and they contain no line
        // break.
        if (i3 > 0 && !kotlin.text.StringsKt.contains(editableText.buffer.substring(i, i + i3), '\n', false)) {
            editableText.batchEdit(new AutoCompletionTask(this, editableText, 1));
        }
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(editableText, "text");
        ThreadUtils.checkMainThread();
    }

    public final void refreshCompletions(EditableText editableText) {
        String subSequence;
        // getStateOf throws when the text carries no CompletionState span, so a refresh requires
        // the text to have been set up with one.
        CompletionState stateOf = getStateOf(editableText);
        if (stateOf.getEngine() != this) {
            return;
        }
        ThreadUtils.checkMainThread();
        // An empty completion list either means results are still coming or that none exist; while
        // the pending future is unfinished the call waits, otherwise the completion is cancelled.
        if (stateOf.completions.isEmpty()) {
            ThreadUtils.checkMainThread();
            Future future = stateOf.pendingFuture;
            if (future != null && !future.isDone()) {
                return;
            }
            cancelCompletion(editableText);
            return;
        }
        // The typed prefix runs from the marker start to the cursor; with the marker at 10, the
        // cursor at 13 and "foo" between them, the prefix is "foo". A missing marker (-1), a
        // missing cursor, or a cursor before the marker all leave it null.
        int tokenStart = getTokenStart(editableText);
        if (tokenStart == -1) {
            subSequence = null;
        } else {
            TextIndex cursorOf = SelectionKt.cursorOf(editableText);
            if (cursorOf == null || TextIndex.absolute(cursorOf.index) < tokenStart) {
                subSequence = null;
            } else {

                subSequence = editableText.buffer.substring(tokenStart, TextIndex.absolute(cursorOf.index));
                Iterator it = kotlin.text.StringsKt.asIterable(subSequence).iterator();
                // a line break in the typed prefix ends the completion
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        char charValue = ((Character) it.next()).charValue();
                        if (charValue == '\n' || charValue == 11) {
                            subSequence = null;
                            break;
                        }
                    }
                }
            }
        }
        String charSequence = subSequence;
        if (charSequence == null) {
            cancelCompletion(editableText);
            return;
        }

        // Matching is a case-sensitive prefix test on each item's name, so an empty prefix, with
        // the cursor right at the marker, keeps every item.
        ThreadUtils.checkMainThread();
        ArrayList filteredList = new ArrayList<>();
        for (Object obj : stateOf.completions) {

            SignatureView completionItem = (SignatureView) obj;

            if (kotlin.text.StringsKt.startsWith(completionItem.node.getName(), charSequence, false)) {
                filteredList.add(obj);
            }
        }

        ImmutableList suggestionList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(filteredList);
        stateOf.updateSuggestions(suggestionList);

        ThreadUtils.checkMainThread();
        // The count is what the filter dropped; 20 completions with 3 matches logs "removed 17 out
        // of 20".
        int removed = stateOf.completions.size() - stateOf.getSuggestions().size();
        ThreadUtils.checkMainThread();
        Log.i("AutoCompletionEngine", "removed " + removed + " out of " + stateOf.completions.size() + " due to the user typing '" + charSequence + "'");

        // When nothing matches, the completion is closed rather than left open with an empty
        // suggestion list.
        if (stateOf.getSuggestions().isEmpty()) {
            cancelCompletion(editableText);
        }

    }

    /**
     * Does nothing unless this engine owns the state; otherwise it removes the token marker and
     * resets the state, which also cancels any pending future.
     */
    public final void cancelCompletion(MutableSpannedText mutableSpannedText) {
        if (getStateOf(mutableSpannedText).getEngine() != this) {
            return;
        }
        Log.i("AutoCompletionEngine", "cancelling the auto completion");
        mutableSpannedText.removeSpan(CompletionMarker.MARKER);
        getStateOf(mutableSpannedText).reset();
    }

    /**
     * Returns the marker start only while this engine is a span on the text and owns the state,
     * and -1 in every other case.
     */
    public final int getTokenStart(SpannedSequence spannedTextSequence) {
        Intrinsics.checkNotNullParameter(spannedTextSequence, "text");
        ThreadUtils.checkMainThread();
        return (spannedTextSequence.containsSpan(this) && getStateOf(spannedTextSequence).getEngine() == this) ? spannedTextSequence.getSpanStart(CompletionMarker.MARKER) : -1;
    }

    /**
     * Takes the last CompletionState span on the text; callers depend on one being present and get
     * IllegalStateException otherwise.
     */
    public static final CompletionState getStateOf(SpannedSequence spannedTextSequence) {
        ThreadUtils.checkMainThread();
        CompletionState completionState = (CompletionState) spannedTextSequence.getLastSpan(CompletionState.class);
        if (completionState == null) {
            throw new IllegalStateException("no auto completion data found");
        }
        return completionState;
    }
}
