/*
 * Attaches to one MutableSpannedText and keeps a background loading job in step with it.
 * Construction marks the whole text with a low-priority dirty mark, wraps the given RuleGroup in a
 * MarkingSession, creates a coroutine scope and launches a SuspendLoader job on it. Each insertion
 * adds a high-priority dirty mark over the touched lines, marks the whole text low-priority again
 * and replaces the job with a new SuspendLoader. Removals change nothing.
 */
package app.dispatch;

import app.holder.TaggedHolder;
import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import kotlin.jvm.internal.Intrinsics;
import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanLifecycle;

public final class TaggedSpan extends BaseSpan implements LayoutWatcher, SpanLifecycle {
    public final long startTime;
    public final RuleMarker owner;
    public final String tag;
    public final F7.a_2 mutex;
    public final x7.u_2 dispatcher;
    public final MutableSpannedText text;
    public final long createdAt;
    public final RuleVisitor processor;
    public final int color;
    public final MarkingSession registry;
    public final C7.e_2 scope;
    public x7.q0_2 job;

    public TaggedSpan(long rootLeft, RuleMarker owner, String tag, F7.a_2 mutex, x7.u_2 dispatcher,
               MutableSpannedText text, RuleGroup registry, long timeMillis, TaggedHolder processor) {
        super();
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(processor, "processor");
        // rootLeft is kept as startTime and given to every dirty mark and to the MarkingSession,
        // so they all share the same base value.
        this.startTime = rootLeft;
        this.owner = owner;
        this.tag = tag;
        this.mutex = mutex;
        this.dispatcher = dispatcher;
        this.text = text;
        this.createdAt = timeMillis;
        this.processor = processor;
        // getSpanType answers this fixed value for every instance.
        this.color = -393209;
        // Marks the whole text with a fresh low-priority dirty mark before the session and the job are
        // built.
        text.setSpanWholeText(new LowPriorityDirtyMark(rootLeft, this), 0);
        this.registry = new MarkingSession(rootLeft, text, registry);
        this.scope = x7.A_2.a(x7.I_2.a);
        x7.j0_2 existing = this.job;
        if (existing != null) {
            existing.c(null);
        }
        // The job is launched only after scope exists, because the launch needs it.
        this.job = x7.A_2.r(this.scope, null, null,
                new SuspendLoader(this, null), 3);
    }

    @Override
    public final void onTextInserted(EditableText text, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Marks from the start of the line holding start to nextLineEnd(start + count): inserting
        // 3 characters at offset 12 covers lineStartOf(12) through nextLineEnd(15).
        int lineStart = LineBreaksKt.lineStartOf(start, text);
        int nextLine = LineBreaksKt.nextLineEnd(count + start, text);
        text.setSpan(new HighPriorityDirtyMark(startTime, this), lineStart, nextLine, 0);
        text.setSpanWholeText(new LowPriorityDirtyMark(startTime, this), 0);
        // Any previous job gets c(null) before it is replaced, so the field refers to the most
        // recent SuspendLoader.
        x7.j0_2 existing = job;
        if (existing != null) existing.c(null);
        SuspendLoader body = new SuspendLoader(this, null);
        job = x7.A_2.r(scope, null, null, body, 3);
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final void onTextRemoved(EditableText text, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public final int getSpanType() {
        return color;
    }

    @Override
    public final void onAttach(MutableSpannedText text, int start, int end, int flags, boolean isSplit) {
        Intrinsics.checkNotNullParameter(text, "text");
        // A different text is refused with IllegalStateException; attaching again to the same text
        // is allowed.
        if (this.text != text) {
            throw new IllegalStateException("This span can't attached to multiple texts".toString());
        }
    }

    @Override
    public final void onDetach(MutableSpannedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Detaching hands an ActionLambda built from the text, 0 and this span to batchEdit.
        text.batchEdit(new ActionLambda(text, 0, this));
    }
}
