/*
 * Holds mutable spanned text whose characters and spans live in one SpannableEngine, and forwards
 * nearly every query and span change to it. modifyText is the editing entry point. Outside a batch
 * it runs the block with the engine marked in-batch and the registry locked, then finishes the
 * edit, drains the span changes and dispatches them to listeners. Inside a batch it just runs the
 * block. editNested and modifyText both raise the engine's unsafe count by 2 around their work,
 * and flush the engine's pending operations once the count drops back to 0.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import pending.PendingOperations;
import kotlin.sequences.SequencesKt;
import sequences.MappedSequence;
import kotlin.sequences.Sequence;
import app.spans.SpanUtils;
import text.span.BaseSpan;
import text.span.SpanChangeListener;

import java.util.ArrayList;

public final class SpannableText implements MutableSpannedText {
    /**
     * Created with a reference back to this text. The text holds nothing else, so equality,
     * hashing and every query depend on the engine.
     */
    public final SpannableEngine store;

    public SpannableText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.store = new SpannableEngine(this, charSequence.toString());
        // Only a SpannedSequence source brings spans along; a plain String starts with characters
        // and no spans.
        if (charSequence instanceof SpannedSequence) {
            this.store.replaceContent((SpannedSequence) charSequence);
        }
    }

    @Override
    public final Object getLastSpan(Class type) {
        return getLastSpanBefore(length(), type);
    }

    @Override
    public final Sequence getAllSpans(Class type) {
        return getSpans(0, length(), type);
    }

    @Override
    public final int nextSpanBoundary(int start, int end) {
        // Uses the engine's nextSpanTransition with both arguments passed through.
        return this.store.nextSpanTransition(start, end);
    }

    @Override
    public final char charAt(int index) {
        return this.store.charAt(index);
    }

    @Override
    public final int countRange(int start, int end) {
        // countRange answers with the engine's previousSpanTransition, as in ReadOnlySpannedText.
        return this.store.previousSpanTransition(start, end);
    }

    @Override
    public final void removeSpan(BaseSpan baseSpan) {
        Intrinsics.checkNotNullParameter(baseSpan, "span");
        this.store.removeSpan(baseSpan);
    }

    @Override
    public final boolean equals(Object obj) {
        SpannedSequence spannedSequence;
        // Equal to any SpannedSequence for which SpanUtils.equalSpans holds, including a
        // ReadOnlySpannedText.
        if (obj instanceof SpannedSequence) {
            spannedSequence = (SpannedSequence) obj;
        } else {
            spannedSequence = null;
        }
        if (spannedSequence == null) {
            return false;
        }
        return SpanUtils.equalSpans(this, spannedSequence);
    }

    @Override
    public final void setSpan(BaseSpan baseSpan, int start, int end, int flags) {
        Intrinsics.checkNotNullParameter(baseSpan, "span");
        this.store.setSpan(baseSpan, start, end, flags);
    }

    @Override
    public final Sequence getSpanRuns(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return getSpanRunsInRange(0, length(), type);
    }

    @Override
    public final int getSpanEnd(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.store.getSpanEnd(span);
    }

    @Override
    public final int getSpanStart(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.store.getSpanStart(span);
    }

    @Override
    public final MappedSequence getSpans(int start, int end, Class type) {
        return this.store.getSpanSequence(start, end, type);
    }

    @Override
    public final void batchEdit(Function0 function0) {
        // The block is not run here; it is handed to the engine's enqueueOperation.
        this.store.enqueueOperation(function0);
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }

    @Override
    public final MappedSequence getSpanRunsInRange(int start, int end, Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Goes to store.getSpans, a different engine query from the store.getSpanSequence that
        // getSpans uses.
        return this.store.getSpans(start, end, type);
    }

    @Override
    public final Object getLastSpanBefore(int offset, Class type) {
        return SequencesKt.lastOrNull(this.store.getSpanSequence(0, offset, type));
    }

    @Override
    public final boolean containsSpan(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.store.hasSpan(span);
    }

    @Override
    public final Object editNested(Function0 function0) {
        SpannableEngine spannableEngine = this.store;
        UnsafeCountReference unsafeCountReference = new UnsafeCountReference(spannableEngine);
        // The pending list is read once, before the block runs, and that same list is flushed at
        // the end.
        ArrayList pending = spannableEngine.pendingOperations;
        // Each nesting level adds 2. For two levels the count goes 0 to 2 to 4; the inner exit
        // leaves 2 and does not flush, and the outer exit reaches 0 and flushes.
        unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() + 2);
        Object invoke;
        try {
            invoke = function0.invoke();
        } catch (Throwable th) {
            // The count is restored even when the block throws, so a failed edit does not leave
            // later calls looking nested.
            unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() - 2);
            if (((Number) unsafeCountReference.get()).intValue() == 0) {
                try {
                    PendingOperations.flush(unsafeCountReference, pending);
                } catch (Throwable ignored) {
                    // the block's failure is the one reported
                }
            }
            throw th;
        }
        unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() - 2);
        if (((Number) unsafeCountReference.get()).intValue() == 0) {
            PendingOperations.flush(unsafeCountReference, pending);
        }
        return invoke;
    }

    @Override
    public final int length() {
        return this.store.length();
    }

    @Override
    public final SpanView getSpanRange(Object span) {
        Intrinsics.checkNotNullParameter(span, "span");
        return this.store.getSpanInfo(span);
    }

    @Override
    public final void setSpanWholeText(BaseSpan baseSpan, int flags) {
        Intrinsics.checkNotNullParameter(baseSpan, "span");
        // The span covers 0..length as measured at the time of the call.
        setSpan(baseSpan, 0, length(), flags);
    }

    /**
     * Outside a batch, runs the block with the registry locked and then reports the collected
     * changes to the listeners; inside a batch the block just runs.
     */
    @Override
    public final Object modifyText(Function1 function1) {
        SpannableEngine spannableEngine = this.store;
        // Edits are refused while the engine is reporting changes, whether or not a batch is open.
        boolean z = !spannableEngine.reporting;
        if (!z) {
            throw new IllegalStateException("the text can't be modified from this callback".toString());
        }
        // inBatch is true while an outer modifyText runs its block; a nested call skips all of the
        // bookkeeping and runs the block at the end.
        boolean inBatch = spannableEngine.inBatch;
        MutableSpannedText text = spannableEngine.text;
        if (!inBatch) {
            if (!z) {
                throw new IllegalStateException("the text can't be modified from this callback".toString());
            }
            SpanRegistry spanRegistry = spannableEngine.engine;
            // The caller must already have locked the registry, or this throws before any count or
            // state changes; lock() is then called again for the edit.
            if (!spanRegistry.locked) {
                throw new IllegalStateException("the registry must be locked before this function is called".toString());
            }
            UnsafeCountReference unsafeCountReference = new UnsafeCountReference(spannableEngine);
            ArrayList pending = spannableEngine.pendingOperations;
            unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() + 2);
            Object invoke;
            try {
                spanRegistry.lock();
                try {
                    spannableEngine.inBatch = true;
                    // limit is raised and inBatch set only for the block. The finally lowers limit
                    // and clears inBatch even if the block throws.
                    spannableEngine.setLimit(spannableEngine.limit + 1);
                    try {
                        invoke = function1.invoke(text);
                    } finally {
                        spannableEngine.setLimit(spannableEngine.limit - 1);
                        spannableEngine.inBatch = false;
                    }
                } finally {
                    // This finally runs even when the block threw, so the edit is finished and its
                    // changes are drained either way.
                    spannableEngine.finishEdit(text, false);
                    MutableSpan[] changes = spannableEngine.drainChanges();
                    SpanChangeListener[] listeners;
                    try {
                        // With no changes, no dispatch is prepared and no listeners are taken; an
                        // empty listener array is passed on instead.
                        if (changes.length != 0) {
                            spannableEngine.prepareDispatch(false);
                            listeners = spanRegistry.takeListeners();
                        } else {
                            listeners = new SpanChangeListener[0];
                        }
                    } catch (Throwable failure) {
                        try {
                            // If preparing the dispatch fails, the registry's collected state is
                            // discarded and then unlocked; the failure, or one raised by discard,
                            // is rethrown.
                            spanRegistry.discard();
                            throw failure;
                        } catch (Throwable cleanupFailure) {
                            try {
                                spanRegistry.unlock();
                            } catch (Throwable ignored) {
                                // the earlier failure is the one reported
                            }
                            throw cleanupFailure;
                        }
                    }
                    // The registry is unlocked before listeners are called, after the changes have
                    // been collected.
                    spanRegistry.unlock();
                    // If the registry still reports locked after that unlock, it is locked once
                    // more around the dispatch and unlocked afterwards, including when dispatch
                    // throws.
                    boolean relock = spanRegistry.locked;
                    try {
                        if (relock) {
                            spanRegistry.lock();
                        }
                        // Listeners receive the changes drained from this edit; the false flag
                        // matches the one given to finishEdit and prepareDispatch.
                        spannableEngine.dispatchChanges(listeners, changes, false);
                    } catch (Throwable failure) {
                        if (relock) {
                            try {
                                spanRegistry.unlock();
                            } catch (Throwable ignored) {
                                // the dispatch failure is the one reported
                            }
                        }
                        throw failure;
                    }
                    if (relock) {
                        spanRegistry.unlock();
                    }
                }
            } catch (Throwable th) {
                // The same count restore and outermost flush as in editNested, applied when any
                // step of the edit or dispatch throws.
                unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() - 2);
                if (((Number) unsafeCountReference.get()).intValue() == 0) {
                    try {
                        PendingOperations.flush(unsafeCountReference, pending);
                    } catch (Throwable ignored) {
                        // the edit's failure is the one reported
                    }
                }
                throw th;
            }
            unsafeCountReference.setUnsafeCount(((Number) unsafeCountReference.get()).intValue() - 2);
            if (((Number) unsafeCountReference.get()).intValue() == 0) {
                PendingOperations.flush(unsafeCountReference, pending);
            }
            return invoke;
        }
        // Inside a batch the block runs directly on the text, with no count, locking or dispatch
        // here.
        return function1.invoke(text);
    }

    @Override
    public final String getTextRange(int start, int end) {
        return this.store.substring(start, end);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        Class<Object> cls = Object.class;
        SpannableText spannableText = new SpannableText(this.store.substring(start, end));
        // Object.class lets spans of any class through. The callback sets each one on the new text
        // with the offsets and flags it receives, and the cast fails for a span that is not a
        // BaseSpan.
        SpanUtils.copySpans(this, start, end, cls, spannableText, 0, (span, spanStart, spanEnd, flags) -> {
            spannableText.setSpan((BaseSpan) span, spanStart, spanEnd, flags);
            return kotlin.Unit.INSTANCE;
        });
        return spannableText;
    }

    @Override
    public final String toString() {
        // Plain characters from the engine; spans are not included.
        return this.store.getPlainText();
    }
}
