/*
 * Abstract span that finds problems in the text it is attached to; subclasses do the parsing
 * through parseProblems. Attaching stores the text and starts a WorkerThread. Clearing the text or
 * detaching interrupts that thread, and detaching also sets cancelled. runAnalysis posts action 8
 * to fetch the text and parses it. It then merges problems that share a start and type, passes the
 * list together with the old-problems reference to OldProblemFilter, and posts action 9 with the
 * results. Interruption is checked before parsing and again before posting, so an interrupted run
 * posts nothing.
 */
package app.autocomplete;

import app.dispatch.ActionLambda;

import app.files.BackgroundTasks;


import app.text.EditableText;
import app.text.MutableSpannedText;

import com.daltalin.core.FileOpener;

import text.span.BaseSpan;
import text.span.DeferredAction;
import text.span.LayoutWatcher;
import text.span.WorkerThread;

import java.util.ArrayList;
import java.util.ListIterator;

public abstract class ProblemAnalyzer extends BaseSpan implements LayoutWatcher {
    public MutableSpannedText text;
    /**
     * Volatile, so a write from one thread is seen by the worker thread.
     */
    public volatile boolean cancelled;
    /**
     * Set only by onAttach; every method that reads it before then throws.
     */
    public WorkerThread thread;

    public abstract FileOpener getSession();

    /**
     * Starts the background task machinery before any action can be posted.
     */
    public ProblemAnalyzer() {
        BackgroundTasks.ensureStarted();
    }

    public abstract ArrayList parseProblems(String str);

    /**
     * The posted action 8 must fill objectRef with the text before it is read. An unset value
     * throws at the Intrinsics.throwUninitializedPropertyAccessException call.
     */
    public static final void runAnalysis(ProblemAnalyzer problemAnalyzer) {
        g7.w_2 objectRef = new g7.w_2(0);
        g7.w_2 objectRef2 = new g7.w_2(0);
        BackgroundTasks.post(new DeferredAction(objectRef, problemAnalyzer, objectRef2, 8));
        Thread thread2 = problemAnalyzer.thread;
        if (thread2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thread");
            throw null;
        }
        if (!thread2.isInterrupted()) {
            String str = (String) objectRef.f;
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("string");
                throw null;
            }
            ArrayList problems = S6.q_2.v1(problemAnalyzer.parseProblems(str));
            int size = problems.size();
            int i = 0;
            // Merges later problems with the same start and type into the earlier one.
            while (i < size) {
                // size is fixed before the loop while merging shrinks the list, so getOrNull ends
                // the loop once i passes the current end.
                Object obj = kotlin.collections.CollectionsKt.getOrNull(problems, i);
                if (obj == null) break;
                
                Problem problem = (Problem) obj;
                ListIterator listIterator = problems.listIterator(i + 1);
                while (listIterator.hasNext()) {
                    Problem other = (Problem) listIterator.next();
                    if (other.start == problem.start && other.type == problem.type) {
                        listIterator.remove();
                        StringBuilder sb = new StringBuilder();
                        sb.append(problem.message);
                        sb.append('\n');
                        sb.append(other.message);
                        String messageStr = sb.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageStr, "toString(...)");
                        // Two problems of the same type at start 3, with ends 5 and 8 and messages
                        // "x" and "y", become one problem "x\ny" from 3 to 8. The merged problem
                        // is then compared with the ones after it.
                        problem = new Problem(messageStr, problem.type, problem.start, Math.max(problem.end, other.end));
                        problems.set(i, problem);
                    }
                }
                i++;
            }
            S6.w_2.N0(problems, new OldProblemFilter(objectRef2, 0));
            
            Thread t = problemAnalyzer.thread;
            if (t == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thread");
                throw null;
            }
            // An interrupt during parsing drops the results instead of posting them.
            if (t.isInterrupted()) return;
            BackgroundTasks.post(new DeferredAction(problemAnalyzer, objectRef2, problems, 9));
        }
    }

    @Override
    public final void onTextInserted(EditableText editableText, int i, int i2, int i3) {
        LayoutWatcher.DefaultImpls.onTextInserted(editableText);
    }

    @Override
    public final void onTextCleared(EditableText editableText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
        Thread thread2 = this.thread;
        if (thread2 != null) {
            thread2.interrupt();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thread");
            throw null;
        }
    }

    @Override
    public final void onTextRemoved(EditableText editableText, int i, int i2, int i3) {
        LayoutWatcher.DefaultImpls.onTextRemoved(editableText);
    }

    @Override
    public final int getSpanType() {
        return 1031;
    }

    @Override
    public final void onAttach(MutableSpannedText mutableSpannedText, int i, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // A span can be attached only once: text is never reset, so attaching again after a detach
        // also throws.
        if (this.text != null) {
            throw new IllegalStateException("This span can't be reused".toString());
        }
        this.text = mutableSpannedText;
        this.thread = new WorkerThread(3, this);
        this.thread.start();
    }

    @Override
    public final void onDetach(MutableSpannedText mutableSpannedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        // cancelled is raised before the interrupt.
        this.cancelled = true;
        Thread thread2 = this.thread;
        if (thread2 != null) {
            thread2.interrupt();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("thread");
            throw null;
        }
        mutableSpannedText.batchEdit(new ActionLambda(mutableSpannedText, 22, this));
    }
}
