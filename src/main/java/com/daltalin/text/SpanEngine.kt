package com.daltalin.text

import com.daltalin.text.SpanRegistry.MutableSpanData
import com.daltalin.text.span.Span
import java.util.Comparator
import java.util.LinkedList
import kotlin.jvm.internal.Ref

private typealias PendingAction = () -> Unit

class SpanEngine {

    private data class Report(
        val span: Span,
        val oldStart: Int,
        val oldEnd: Int,
        val oldFlags: Int,
        val newStart: Int,
        val newEnd: Int,
        val newFlags: Int
    )

    // Orders reports as removed spans first, then moved spans, then newly added spans.
    private class ReportComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val report1 = o1 as Report
            val report2 = o2 as Report
            // Ranks are 0 for removed (newStart == -1), 1 for moved (both sides set) and 2 for
            // added (oldStart == -1). compareValues sorts them ascending, and reports with the
            // same rank compare as equal.
            return compareValues(
                if (report1.newStart == -1) 0 else if (report1.oldStart != -1) 1 else 2,
                if (report2.newStart == -1) 0 else if (report2.oldStart != -1) 1 else 2
            )
        }
    }

    /**
     * Collects updates into a shared list so they run after iteration over the spans ends, not
     * while the spans are being walked.
     */
    private class UpdateCollector(private val pendingModifications: LinkedList<PendingAction>) :
        (MutableSpanData, Int, Int, Int) -> Unit {
        override fun invoke(data: MutableSpanData, start: Int, end: Int, flags: Int) {
            pendingModifications.add(UpdateAction(data, start, end, flags))
        }
    }

    private class UpdateAction(private val span: MutableSpanData, private val start: Int, private val end: Int, private val flags: Int) :
        PendingAction {
        override fun invoke() {
            // Updates are queued and run later, so a span invalidated in the meantime is skipped
            // rather than revived with stale bounds.
            if (!span.isInvalid) {
                span.update(start, end, flags)
            }
        }
    }

    private class InvalidateCollector(private val pendingModifications: LinkedList<PendingAction>) :
        (MutableSpanData) -> Unit {
        override fun invoke(data: MutableSpanData) {
            pendingModifications.add(InvalidateAction(data))
        }
    }

    private class InvalidateAction(private val span: MutableSpanData) : PendingAction {
        override fun invoke() {
            span.invalidate()
        }
    }

    private class ProcessingCollector(
        private val engine: SpanEngine,
        private val pendingProcessing: LinkedList<PendingAction>
    ) : (MutableSpanData) -> Unit {
        override fun invoke(span: MutableSpanData) {
            pendingProcessing.add(ProcessingAction(engine, span))
        }
    }

    private class ProcessingAction(private val engine: SpanEngine, private val span: MutableSpanData) : PendingAction {
        override fun invoke() {
            // The span may have been invalidated after it was queued; invalid spans are never
            // passed to applySpan.
            if (!this.span.isInvalid) {
                engine.applySpan(span)
            }
        }
    }

    // Merges an overlapping or adjacent equal span of the same class into the current one,
    // keeping whichever of the two started first (or was created first) and removing the other.
    private class MergeCandidate(
        private val span: Ref.ObjectRef<MutableSpanData>,
        private val spanFlags: Ref.IntRef,
        private val spanStart: Ref.IntRef,
        private val spanEnd: Ref.IntRef,
        private val remove: (MutableSpanData) -> Unit
    ) : (MutableSpanData) -> Unit {
        override fun invoke(data: MutableSpanData) {
            if (span.element !== data) {
                // Merging only happens when both spans are still valid and both carry flag bit 16;
                // if either lacks it, the pair is left as is.
                if (span.element!!.isInvalid || data.isInvalid || (spanFlags.element and 16) == 0 || (data.flags and 16) == 0) {
                    return
                }
                val start = spanStart.element
                val end = spanEnd.element
                // Overlap test that also accepts shared start or end points and touching ends. For
                // example, [0,5) and [5,9) qualify because end == data.start.
                if ((data.start <= start && data.end > start) || (start <= data.start && end > data.start) || start == data.start || end == data.end || end == data.start || data.end == start) {
                    // Spans are merged only if they are equal and of exactly the same runtime
                    // class, so equal spans of a subclass stay apart.
                    if (span.element!!.span == data.span && span.element!!.span.javaClass == data.span.javaClass) {
                        spanStart.element = Math.min(spanStart.element, data.start)
                        spanEnd.element = Math.max(spanEnd.element, data.end)
                        spanFlags.element = mergeSpanFlags(spanFlags.element, data.flags)
                        // The position recorded in the snapshot is preferred over the current
                        // start when it is set (not -1), so the tie-break uses where each span
                        // began before the pending edits.
                        val start2 = if (data.snapshotStart != -1) data.snapshotStart else data.start
                        val start3 = if (span.element!!.snapshotStart != -1) span.element!!.snapshotStart else span.element!!.start
                        // If the starts are equal, the span with the earlier creationTime
                        // survives. The survivor takes over the merged bounds already stored in
                        // spanStart and spanEnd.
                        if (start2 < start3 || (start2 == start3 && data.creationTime < span.element!!.creationTime)) {
                            remove(span.element!!)
                            span.element = data
                        } else {
                            remove(data)
                        }
                    }
                }
            }
        }
    }

    private class ExcludeUpdateAction1(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            // Only clone, start, end and flags are used here; the other captured values are held
            // but never read.
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private class ExcludeUpdateAction2(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private class ExcludeUpdateAction3(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }

    private object ReportMapper : (MutableSpanData) -> Report {
        override fun invoke(data: MutableSpanData): Report {
            // An invalidated span is reported with its snapshot as the old state and -1/-1/0 as
            // the new state, which ranks it as removed.
            return if (data.isInvalid) {
                Report(data.span, data.snapshotStart, data.snapshotEnd, data.snapshotFlags, -1, -1, 0)
            } else if (data.snapshotStart == -1) {
                Report(data.span, -1, -1, 0, data.start, data.end, data.flags)
            } else {
                Report(data.span, data.snapshotStart, data.snapshotEnd, data.snapshotFlags, data.start, data.end, data.flags)
            }
        }
    }

    private object ReportFilter : (Report) -> Boolean {
        /**
         * Reports whose old and new start, end and flags are all equal are dropped, so only real
         * changes remain.
         */
        override fun invoke(report: Report): Boolean =
            report.oldStart != report.newStart || report.oldEnd != report.newEnd || report.oldFlags != report.newFlags
    }

    private class CopySpanAction(private val engine: SpanEngine) : (Span, Int, Int, Int) -> Unit {
        override fun invoke(span: Span, start: Int, end: Int, flags: Int) {
            engine.registry.setSpanBounds(span, start, end, flags)
        }
    }

    private class CopyTextAction(private val engine: SpanEngine, private val text: Spanned) : PendingAction {
        override fun invoke() {
            // Every Span over the whole length of text is copied into engine.text at offset 0, and
            // each copy's bounds and flags are registered through CopySpanAction.
            text.copySpansWith(0, text.length, Span::class.java, engine.text, 0, CopySpanAction(engine))
        }
    }

    private class ExcludeUpdateAction4(
        private val clone: Span,
        private val start: Int,
        private val end: Int,
        private val engine: SpanEngine,
        private val endRef: Ref.IntRef,
        private val startRef: Ref.IntRef,
        private val st: Int,
        private val en: Int,
        private val other: MutableSpanData,
        private val flags: Int
    ) : PendingAction {
        override fun invoke() {
            engine.registry.setSpanBounds(clone, start, end, flags)
        }
    }
}
