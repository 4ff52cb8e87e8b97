package text.span;

import app.spans.SpanUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;

public final class LineSpan extends BaseSpan implements SpanProvider, SpanListener, LayoutWatcher, SpanChangeListener, SpanLifecycle {
    public boolean hasLineSeparator;
    public long attachTime;
    public boolean needsUpdate;
    public final MutableSpannedText text;
    public final Class spanClass;
    public final TreeSpan anchor;
    public ListenerRegistry[] listeners;
    public final ArrayList<LineNode> lineChildren;
    public int start;
    public int dataEnd;
    public int oldEnd;
    public int oldLength;
    public int delta;
    public final ArrayList<Modification> ranges;
    public int rangeStart;
    public int rangeEnd;

    public LineSpan(MutableSpannedText text, Class spanClass) {
        this.text = text;
        this.spanClass = spanClass;
        toString();
        Iterator iterator = text.getAllSpans(TreeSpan.class).iterator();
        TreeSpan anchor = null;
        while (iterator.hasNext()) {
            TreeSpan candidate = (TreeSpan) iterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.spanClass, spanClass)) {
                anchor = candidate;
                break;
            }
        }
        if (anchor == null) {
            anchor = new TreeSpan(text, spanClass);
            text.setSpanWholeText(anchor, 64);
        }
        this.anchor = anchor;
        listeners = new ListenerRegistry[0];
        lineChildren = new ArrayList<>();
        start = -1;
        dataEnd = -1;
        oldEnd = -1;
        oldLength = -1;
        delta = -1;
        ranges = new ArrayList<>();
        rangeStart = -1;
        rangeEnd = -1;
    }

    @Override
    public final Class getType() {
        return spanClass;
    }

    @Override
    public final int getSpanType() {
        return -327673;
    }

    @Override
    public final Class getProvidedType() {
        return ListenerRegistry.class;
    }

    @Override
    public final void onAttached(TreeNode parent, TreeNode child) {
        if (child instanceof LineNode) {
            needsUpdate = true;
        }
    }

    @Override
    public final void onRangeChanged(TreeNode node) {
        if (!(node instanceof LineNode)) {
            return;
        }
        needsUpdate = true;
    }

    @Override
    public final void onDetached(TreeNode parent, TreeNode child) {
        if (child instanceof LineNode) {
            lineChildren.add((LineNode) child);
            needsUpdate = true;
        }
    }

    @Override
    public final void provide(MutableSpannedText text, List listeners) {
        this.listeners = (ListenerRegistry[]) ((Collection) kotlin.sequences.SequencesKt.toList(o7.k_2.k(text.getAllSpans(ListenerRegistry.class), (kotlin.jvm.functions.Function1<Object, Boolean>) registry -> ((ListenerRegistry) registry).getType() == spanClass))).toArray(new ListenerRegistry[0]);
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText text, boolean includeWholeText) {
        if (this.text != text) {
            text.removeSpan(this);
            throw new IllegalStateException("A LineSpan shouldn't be manually attached to a text");
        }
        attachTime = System.nanoTime();
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final void onAttach(MutableSpannedText parent, int start, int end, int flags, boolean includeWholeText) {
        LineSpan span = this;
        parent.batchEdit(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                parent.removeSpan(span);
                return kotlin.Unit.INSTANCE;
            }
        });
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @Override
    public final boolean equals(Object other) {
        Class spanClass;
        if (other instanceof LineSpan) {
            spanClass = ((LineSpan) other).spanClass;
        } else {
            spanClass = null;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.spanClass, spanClass);
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "LineSpan(" + spanClass.getSimpleName() + ")";
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText text, BaseSpan span, int start, int end, int flags, boolean isBigBatch) {
        if (span instanceof MarkerSpan && !spanClass.isInstance(span)) {
            addRange(start, end);
        }
    }

    @Override
    public final void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int flags, boolean isBigBatch) {
        if (span instanceof MarkerSpan && !spanClass.isInstance(span)) {
            if (!isBigBatch) {
                addRange(start, end);
            } else {
                int oldStart = this.start;
                int oldLength = this.oldLength;
                int newLength = this.delta;
                boolean startFlag = SpanUtils.isBoundedSpanType(flags);
                boolean endFlag = SpanUtils.isValidSpanRange(start, end, flags, text);
                int oodEnd = oldStart + oldLength;
                int newEnd = oldStart + newLength;
                int delta = newLength - oldLength;
                int type = flags & 0xf;
                if (end >= oldStart) {
                    if (start <= oodEnd) {
                        if (oldStart <= start && start <= oodEnd && oldStart <= end && end <= oodEnd) {
                            if (!startFlag && !endFlag) {
                                // the span collapsed inside the edited area
                                int collapsedStart = -1;
                                int collapsedEnd;
                                if (type == 5) {
                                    collapsedStart = LineBreaksKt.lineStartBeforeSoft(-1, text);
                                    collapsedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(-2, collapsedStart), text);
                                } else if (type == 6) {
                                    collapsedStart = LineBreaksKt.lineStartOf(-1, text);
                                    collapsedEnd = LineBreaksKt.nextLineEnd(Math.max(-2, collapsedStart), text);
                                } else {
                                    collapsedEnd = -1;
                                }
                                addRange(collapsedStart, collapsedEnd);
                                return;
                            }
                            start = startFlag ? oldStart : newEnd;
                            end = endFlag ? newEnd : oldStart;
                        } else if (start < oldStart && end > oodEnd) {
                            end += delta;
                        } else if (oldStart <= start && start <= oodEnd) {
                            start = startFlag ? oldStart : newEnd;
                            end += delta;
                        } else if (oldStart <= end && end <= oodEnd) {
                            end = endFlag ? newEnd : oldStart;
                        }
                    } else {
                        start += delta;
                        end += delta;
                    }
                    if (!startFlag && !endFlag && start == end) {
                        int collapsedStart = -1;
                        int collapsedEnd;
                        if (type == 5) {
                            collapsedStart = LineBreaksKt.lineStartBeforeSoft(-1, text);
                            collapsedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(-2, collapsedStart), text);
                        } else if (type == 6) {
                            collapsedStart = LineBreaksKt.lineStartOf(-1, text);
                            collapsedEnd = LineBreaksKt.nextLineEnd(Math.max(-2, collapsedStart), text);
                        } else {
                            collapsedEnd = -1;
                        }
                        addRange(collapsedStart, collapsedEnd);
                        return;
                    }
                    if (type == 5) {
                        start = LineBreaksKt.lineStartBeforeSoft(start, text);
                        end = LineBreaksKt.nextSoftBreakEnd(Math.max(end - 1, start), text);
                    } else if (type == 6) {
                        start = LineBreaksKt.lineStartOf(start, text);
                        end = LineBreaksKt.nextLineEnd(Math.max(end - 1, start), text);
                    }
                } else {
                    if (type == 5) {
                        start = LineBreaksKt.lineStartBeforeSoft(start, text);
                        end = LineBreaksKt.nextSoftBreakEnd(Math.max(end - 1, start), text);
                    } else if (type == 6) {
                        start = LineBreaksKt.lineStartOf(start, text);
                        end = LineBreaksKt.nextLineEnd(Math.max(end - 1, start), text);
                    }
                }
                addRange(start, end);
            }
        }
    }

    @Override
    public final void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldEnd, int oldFlags, int start, int end, int flags, boolean isBigBatch) {
        if (span instanceof MarkerSpan && !spanClass.isInstance(span)) {
            if (!isBigBatch) {
                addRange(oldStart, oldEnd);
                addRange(start, end);
            } else {
                int type = flags & 0xf;
                if (type == 5 || type == 6) {
                    int oldStart2 = this.start;
                    int oldLength = this.oldLength;
                    int newLength = this.delta;
                    boolean oldStartFlag = SpanUtils.isBoundedSpanType(oldFlags);
                    boolean oldEndFlag = SpanUtils.isValidSpanRange(oldStart, oldEnd, oldFlags, text);
                    int oodEnd = oldStart2 + oldLength;
                    int newEnd = oldStart2 + newLength;
                    int delta = newLength - oldLength;
                    int oldType = oldFlags & 0xf;
                    // where the old position lands after the edit; nothing to do if that is the new position
                    int movedStart = oldStart;
                    int movedEnd = oldEnd;
                    check:
                    {
                        if (movedEnd < oldStart2) {
                            if (oldType == 5) {
                                movedStart = LineBreaksKt.lineStartBeforeSoft(movedStart, text);
                                movedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(movedEnd - 1, movedStart), text);
                            } else if (oldType == 6) {
                                movedStart = LineBreaksKt.lineStartOf(movedStart, text);
                                movedEnd = LineBreaksKt.nextLineEnd(Math.max(movedEnd - 1, movedStart), text);
                            }
                            if (movedStart == start && movedEnd == end && oldFlags == flags) {
                                return;
                            }
                        } else {
                            if (movedStart > oodEnd) {
                                movedStart += delta;
                                movedEnd += delta;
                            } else if (oldStart2 <= movedStart && movedStart <= oodEnd && oldStart2 <= movedEnd && movedEnd <= oodEnd) {
                                if (!oldStartFlag && !oldEndFlag) {
                                    int collapsedStart = -1;
                                    int collapsedEnd;
                                    if (oldType == 5) {
                                        collapsedStart = LineBreaksKt.lineStartBeforeSoft(-1, text);
                                        collapsedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(-2, collapsedStart), text);
                                    } else if (oldType == 6) {
                                        collapsedStart = LineBreaksKt.lineStartOf(-1, text);
                                        collapsedEnd = LineBreaksKt.nextLineEnd(Math.max(-2, collapsedStart), text);
                                    } else {
                                        collapsedEnd = -1;
                                    }
                                    if (collapsedStart == start && collapsedEnd == end && oldFlags == flags) {
                                        return;
                                    }
                                    break check;
                                }
                                movedStart = oldStartFlag ? oldStart2 : newEnd;
                                movedEnd = oldEndFlag ? newEnd : oldStart2;
                            } else if (movedStart < oldStart2 && movedEnd > oodEnd) {
                                movedEnd += delta;
                            } else if (oldStart2 <= movedStart && movedStart <= oodEnd) {
                                movedEnd += delta;
                                movedStart = oldStartFlag ? oldStart2 : newEnd;
                            } else if (oldStart2 <= movedEnd && movedEnd <= oodEnd) {
                                movedEnd = oldEndFlag ? newEnd : oldStart2;
                            }
                            if (!oldStartFlag && !oldEndFlag && movedStart == movedEnd) {
                                int collapsedStart = -1;
                                int collapsedEnd;
                                if (oldType == 5) {
                                    collapsedStart = LineBreaksKt.lineStartBeforeSoft(-1, text);
                                    collapsedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(-2, collapsedStart), text);
                                } else if (oldType == 6) {
                                    collapsedStart = LineBreaksKt.lineStartOf(-1, text);
                                    collapsedEnd = LineBreaksKt.nextLineEnd(Math.max(-2, collapsedStart), text);
                                } else {
                                    collapsedEnd = -1;
                                }
                                if (collapsedStart == start && collapsedEnd == end && oldFlags == flags) {
                                    return;
                                }
                            } else {
                                if (oldType == 5) {
                                    movedStart = LineBreaksKt.lineStartBeforeSoft(movedStart, text);
                                    movedEnd = LineBreaksKt.nextSoftBreakEnd(Math.max(movedEnd - 1, movedStart), text);
                                } else if (oldType == 6) {
                                    movedStart = LineBreaksKt.lineStartOf(movedStart, text);
                                    movedEnd = LineBreaksKt.nextLineEnd(Math.max(movedEnd - 1, movedStart), text);
                                }
                                if (movedStart == start && movedEnd == end && oldFlags == flags) {
                                    return;
                                }
                            }
                        }
                    }
                    addRange(start, end);
                }
            }
        }
    }

    @Override
    public final void onTextInserted(EditableText text, int position, int oldLength, int newLength) {
        this.start = -1;
        this.dataEnd = -1;
        this.oldEnd = -1;
        this.oldLength = -1;
        this.delta = -1;
        hasLineSeparator = false;
    }

    @Override
    public final void onTextRemoved(EditableText text, int oodStart, int oodLength, int delta) {
        start = oodStart;
        dataEnd = oodStart + delta;
        int oodEnd = oldEnd = oodStart + oodLength;
        oldLength = oodLength;
        this.delta = delta;
        for (int i = oodStart; i < oodEnd; i++) {
            // vertical tab
            if (text.charAt(i) == '\u000b') {
                hasLineSeparator = true;
            }
        }
    }

    @Override
    public final void onSpanAttached(MutableSpannedText text, boolean includeWholeText) {
        if (includeWholeText) {
            int changedStart;
            int changedEnd;
            if (hasLineSeparator) {
                changedStart = LineBreaksKt.lineStartOf(start, text);
                changedEnd = LineBreaksKt.nextLineEnd(dataEnd, text);
            } else {
                changedStart = LineBreaksKt.lineStartBeforeSoft(start, text);
                changedEnd = LineBreaksKt.nextSoftBreakEnd(dataEnd, text);
            }
            addRange(changedStart, changedEnd);
        }

        if (needsUpdate) {
            System.nanoTime();

            for (LineNode line : lineChildren) {
                if (line.createdAt < attachTime) {
                    for (ListenerRegistry listenerRegistry : listeners) {
                        listenerRegistry.addListener(line);
                    }
                }
            }

            TreeNode root = anchor.getRoot();
            TreeNode node = (TreeNode) kotlin.collections.CollectionsKt.firstOrNull(root.children);
            if (node != null) {
                // pre-order walk over the line tree below the root
                loop:
                do {
                    if (node instanceof LineNode) {
                        LineNode line = (LineNode) node;
                        long lastParentChangeTime = line.parentChangedAt;
                        long rangeChangeTime = line.rangeChangedAt;
                        int lineStart = line.getStart();
                        int lineEnd = line.getEnd();

                        int oldStart;
                        int oldEnd;
                        if (rangeChangeTime >= attachTime) {
                            oldStart = line.oldStart;
                            oldEnd = line.oldEnd;
                        } else {
                            oldStart = lineStart;
                            oldEnd = lineEnd;
                        }
                        update:
                        {
                            if (line.createdAt < attachTime) {
                                if (intersects(lineStart, lineEnd, rangeStart, rangeEnd)) {
                                    for (Modification range : ranges) {
                                        if (intersects(lineStart, lineEnd, range.start, range.end)) {
                                            for (ListenerRegistry listenerRegistry : listeners) {
                                                listenerRegistry.clearListeners(line);
                                            }
                                            break update;
                                        }
                                    }
                                }
                                if (includeWholeText) {
                                    if (intersects(oldStart, oldEnd, this.start, this.oldEnd) && oldEnd != this.start) {
                                        for (ListenerRegistry listenerRegistry : listeners) {
                                            listenerRegistry.clearListeners(line);
                                        }
                                        break update;
                                    }
                                }
                                if (attachTime <= rangeChangeTime) {
                                    if (!includeWholeText) {
                                        for (ListenerRegistry listenerRegistry : listeners) {
                                            listenerRegistry.clearListeners(line);
                                        }
                                    } else if (lineEnd - lineStart != oldEnd - oldStart) {
                                        for (ListenerRegistry listenerRegistry : listeners) {
                                            listenerRegistry.clearListeners(line);
                                        }
                                    } else {
                                        for (ListenerRegistry listenerRegistry : listeners) {
                                            listenerRegistry.addListenerFirst(line);
                                        }
                                    }
                                }
                            } else if (oldStart != -1 || oldEnd != -1) {
                                throw new AssertionError("A newly created line shouldn't have an old position");
                            }
                        }
                        if (attachTime <= lastParentChangeTime) {
                            for (ListenerRegistry listenerRegistry : listeners) {
                                listenerRegistry.removeListener(line);
                            }
                        }
                    }

                    TreeNode child = (TreeNode) kotlin.collections.CollectionsKt.firstOrNull(node.children);
                    if (child == null) {
                        child = (TreeNode) node.next;
                    }

                    TreeNode parent = node;
                    while (child == null) {
                        parent = parent.parent;
                        if (parent == null) {
                            break;
                        }
                        if (parent == root) {
                            break loop;
                        }
                        child = (TreeNode) parent.next;
                    }

                    node = child;
                } while (node != null);
            }
            ranges.clear();
            rangeStart = -1;
            rangeEnd = -1;
            lineChildren.clear();
            needsUpdate = false;
            System.nanoTime();
        }
    }

    public final void mergeRanges() {
        ArrayList<Modification> list = ranges;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Modification range = list.get(i);
            for (int i2 = kotlin.collections.CollectionsKt.getLastIndex(list); i2 > i; i2--) {
                Modification range2 = list.get(i2);
                if (overlapsOrAdjoins(range.start, range.end, range2.start, range2.end)) {
                    range.start = Math.min(range.start, range2.start);
                    range.end = Math.max(range.end, range2.end);
                }
            }
        }
    }

    public final void addRange(int start, int end) {
        if (start == -1) {
            return;
        }
        if (rangeStart == -1) {
            rangeStart = start;
            rangeEnd = end;
        } else {
            rangeStart = Math.min(start, rangeStart);
            rangeEnd = Math.max(end, rangeEnd);
            for (Modification range : ranges) {
                if (overlapsOrAdjoins(range.start, range.end, start, end)) {
                    range.start = Math.min(range.start, start);
                    range.end = Math.max(range.end, end);
                    mergeRanges();
                    return;
                }
            }
        }
        Modification range = new Modification();
        range.start = start;
        range.end = end;
        ranges.add(range);
        mergeRanges();
        needsUpdate = true;
    }

    private static boolean intersects(int start, int end, int start2, int end2) {
        if (start > end) {
            throw new IllegalArgumentException("the start " + start + " is greater than the end " + end);
        }
        if (start2 > end2) {
            throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
        }
        return start2 <= start && start < end2 || start <= start2 && start2 < end || start == start2 || end == end2;
    }

    private static boolean overlapsOrAdjoins(int start, int end, int start2, int end2) {
        if (start > end) {
            throw new IllegalArgumentException("the start " + start + " is greater than the end " + end);
        }
        if (start2 > end2) {
            throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
        }
        if (start == start2 && end == end2) {
            return true;
        }
        int last = Math.max(end - 1, start);
        if (start2 <= start && start < end2 || start2 <= last && last < end2) {
            if (start <= start2 && start2 < end) {
                return true;
            }
            int last2 = Math.max(end2 - 1, start2);
            if (start <= last2 && last2 < end) {
                return true;
            }
        }
        return start < start2 && end2 < end || start2 < start && end < end2 || end == start2 || end2 == start;
    }
}
