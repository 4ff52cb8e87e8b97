/*
 * Runs one of two completion steps for an editable text, chosen by variant. Variant 0 asks the
 * engine to refresh completions. Any other value looks for a completion trigger near the cursor,
 * and only while the CompletionState that AutoCompletionEngine.getStateOf keeps for the text holds
 * no suggestions. The search scans offsets from the cursor back to the start of its line and asks
 * each ImportResolver in engine.triggers whether it can complete there. On a match it moves the
 * CompletionMarker.MARKER span to that offset, cancels the state's pending job and submits a
 * DialogActions2 job, whose Future becomes state.pendingFuture.
 */
package app.autocomplete;

import android.util.Log;


import app.cursor.SelectionKt;

import app.files.BackgroundTasks;

import app.ui2.DialogActions2;

import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.TextIndex;

import app.quaderen.ImportResolver;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public final class AutoCompletionTask implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the refresh path; every other value selects the trigger search.
     */
    public final int variant;
    public final AutoCompletionEngine engine;
    public final EditableText text;

    public AutoCompletionTask(AutoCompletionEngine autoCompletionEngine, EditableText editableText, int variant) {
        this.variant = variant;
        this.engine = autoCompletionEngine;
        this.text = editableText;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    AutoCompletionEngine engine = this.engine;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "this$0");
                    EditableText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    engine.refreshCompletions(text);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    AutoCompletionEngine engine = this.engine;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "this$0");
                    EditableText text = this.text;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                    CompletionState state = AutoCompletionEngine.getStateOf(text);
                    // When suggestions are already showing, nothing is searched and no job is
                    // started.
                    if (state.getSuggestions().isEmpty()) {
                        TextIndex selection = SelectionKt.getSelection(text);
                        // With no selection on the text the task does nothing.
                        if (selection != null) {
                            int offset = TextIndex.absolute(selection.index);
                            g7.w_2 trigger = new g7.w_2(0);
                            // The scan covers offset down to lineStart inclusive: for a cursor at
                            // 10 on a line starting at 7 it tries 10, 9, 8, then 7.
                            int lineStart = LineBreaksKt.lineStartOf(offset, text);
                            // Walks back from the cursor to the line start looking for a matching trigger.
                            search: {
                                if (lineStart <= offset) {
                                    while (true) {
                                        List triggers = engine.triggers;
                                        ImportResolver found = null;
                                        try {
                                            Iterator iterator = ((Iterable) triggers).iterator();
                                            while (true) {
                                                Object o;
                                                if (iterator.hasNext()) {
                                                    o = iterator.next();
                                                    // The first resolver in list order that accepts this
                                                    // offset wins, and later resolvers are not asked.
                                                    if (!((ImportResolver) o).canComplete(text, offset)) {
                                                        continue;
                                                    }
                                                } else {
                                                    o = null;
                                                }
                                                found = (ImportResolver) o;
                                                break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (found == null) {
                                            // Once lineStart itself has failed the loop ends and
                                            // offset becomes -1.
                                            if (offset != lineStart) {
                                                offset--;
                                                continue;
                                            }
                                            break;
                                        }
                                        trigger.f = found;
                                        break search;
                                    }
                                }
                                offset = -1;
                            }
                            if (trigger.f != null) {
                                CompletionMarker anchor = CompletionMarker.MARKER;
                                // The marker only moves forward: with the marker at 12, a trigger
                                // found at 12 or earlier starts nothing, while one found at 15
                                // moves it.
                                if (offset > text.getSpanStart(anchor)) {
                                    Log.i("AutoCompletionEngine", "found a trigger " + trigger.f + " at " + offset);
                                    // The marker becomes a zero-length span at the trigger offset.
                                    text.setSpan(anchor, offset, offset, 0);
                                    BackgroundTasks.ensureStarted();
                                    Future future = state.pendingFuture;
                                    // cancel(true) allows the earlier job to be interrupted, so
                                    // only the newest submission stays referenced.
                                    if (future != null) {
                                        future.cancel(true);
                                    }
                                    BackgroundTasks.ensureStarted();
                                    state.engineState.setValue(engine);
                                    // The completion job (kind 6): resolves the candidates off the main thread.
                                    DialogActions2 job = new DialogActions2(trigger, text, state, engine, 6);
                                    Future submitted = BackgroundTasks.executor.submit(job::invoke);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitted, "submit(...)");
                                    BackgroundTasks.ensureStarted();
                                    // Stored so that the next successful trigger search can cancel
                                    // this job.
                                    state.pendingFuture = submitted;
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
