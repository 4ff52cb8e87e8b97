/*
 * Shifts registered TrackedIndex positions when the attached text is edited, in two steps.
 * onTextRemoved stores the edit's start, old length and new length in editStart, oldEnd and
 * newEnd, and clears applied. The positions are then rewritten once, by whichever comes first:
 * onTextInserted, or one of the four span callbacks called with last set to true. applied blocks
 * any later pass for the same edit. onTextInserted also resets the three edit fields to -1, so the
 * next edit must again begin with onTextRemoved.
 */
package text.span;

import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.TextIndex;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the registered {@link TrackedIndex}es in step with edits of the attached text.
 * Indexes inside the replaced range move to its new end; indexes after it shift by the size change.
 */
public final class IndexTracker extends BaseSpan implements LayoutWatcher, SpanChangeListener, SpanFlag, SpanLifecycle {

    @Override
    public final int getSpanType() {
        return -65465;
    }

    /**
     * Set once the pending edit has been applied to the indexes. The five callbacks that share the
     * adjustment loop therefore run it once per edit. It starts false.
     */
    public boolean applied;
    /**
     * The text this tracker covers. TrackedIndex.getOwnerText returns it, and TrackedIndex.equals
     * compares it by reference.
     */
    public final MutableSpannedText attachedText;
    /**
     * Holds weak references, so an index referenced nowhere else can be collected. Its cleared
     * entry is then dropped by the next adjustment pass or by unregister.
     */
    public final ArrayList<WeakReference<TrackedIndex>> indexes;

    /**
     * Start offset of the recorded edit, or -1 when no edit is pending.
     */
    public int editStart;
    /**
     * Length of the replaced text, not an end offset; the old end is editStart + oldEnd.
     */
    public int oldEnd;
    /**
     * Length of the inserted text; the new end is editStart + newEnd.
     */
    public int newEnd;

    /**
     * Creates a tracker attached to [text]. Registers itself immediately.
     */
    public IndexTracker(MutableSpannedText attachedText) {
       this.attachedText = attachedText;
       this.indexes = new ArrayList<>();
       // Registers itself as a span over the whole text with flag 0 during construction, before
       // the edit fields are set.
       attachedText.setSpanWholeText(this, 0);
       // -1 marks no pending edit. Because applied also starts false, a pass before any
       // onTextRemoved computes sizeChange 0 and distantTo -2. Every position of 0 or more is then
       // rewritten to its own absolute value.
       editStart = -1;
       oldEnd = -1;
       newEnd = -1;
    }

    @Override
    public final void onSpanAttached(MutableSpannedText text, boolean last) {
        // Acts only on the final callback of a batch (last is true), and only if the current edit
        // hasn't been applied yet.
        if(last && !this.applied) {
            // Worked example: an edit at 10 that replaces 4 chars with 6 gives sizeChange 2,
            // distantTo 14 (the old end) and editing 16 (the new end).
            int sizeChange = this.newEnd - this.oldEnd;
            int distantTo = this.oldEnd + this.editStart;
            int editing = this.editStart + this.newEnd;
            Iterator<WeakReference<TrackedIndex>> iterator = this.indexes.iterator();

            while(iterator.hasNext()) {
                TrackedIndex index = iterator.next().get();
                if(index == null) {
                    // Drops references whose TrackedIndex has been collected.
                    iterator.remove();
                    continue;
                }
                int start = this.editStart;
                int position = TextIndex.absolute(index.position);
                int value;
                // The index lies inside the old range [10, 14), including the edit start itself,
                // so it moves to the new end: 10 or 12 become 16.
                if(start <= position && position < distantTo) {
                    value = editing;
                } else {
                    // In this branch, a position below distantTo must be below the edit start, so
                    // it is left as is: 5 stays 5.
                    if(TextIndex.absolute(index.position) < distantTo) continue;
                    // The index is at or after the old end, so it shifts by the size change: 14
                    // becomes 16 and 20 becomes 22.
                    value = TextIndex.absolute(index.position) + sizeChange;
                }
                // The stored position is rebuilt from its old packed value and the new absolute
                // offset.
                index.position = TextIndex.adjust$default(index.position, value, null, 2);
            }
            // Marks this edit as done, so the remaining callbacks of the same batch skip the loop.
            this.applied = true;
        }
    }

    @Override
    public final void onTextStateChanged(MutableSpannedText text, boolean last) {
        SpanChangeListener.DefaultImpls.onTextStateChanged(text);
    }

    @Override
    public final void onSpanRemoved(MutableSpannedText text, BaseSpan span, int flags, int gravity, int priority, boolean last) {
        // Same adjustment as onSpanAttached, under the same last and applied conditions.
        if(last && !this.applied) {
            int sizeChange = this.newEnd - this.oldEnd;
            int distantTo = this.oldEnd + this.editStart;
            int editing = this.editStart + this.newEnd;
            Iterator<WeakReference<TrackedIndex>> iterator = this.indexes.iterator();

            while(iterator.hasNext()) {
                TrackedIndex index = iterator.next().get();
                if(index == null) {
                    iterator.remove();
                    continue;
                }
                int start = this.editStart;
                int position = TextIndex.absolute(index.position);
                int value;
                if(start <= position && position < distantTo) {
                    value = editing;
                } else {
                    if(TextIndex.absolute(index.position) < distantTo) continue;
                    value = TextIndex.absolute(index.position) + sizeChange;
                }
                index.position = TextIndex.adjust$default(index.position, value, null, 2);
            }
            this.applied = true;
        }
    }

    @Override
    public final void onTextInserted(EditableText text, int changeStart, int oldSize, int newSize) {
        // This callback has no last flag to test, so it applies the pending edit here if no span
        // callback already did.
        if(!this.applied) {
            int sizeChange = this.newEnd - this.oldEnd;
            int distantTo = this.oldEnd + this.editStart;
            int editing = this.editStart + this.newEnd;
            Iterator<WeakReference<TrackedIndex>> iterator = this.indexes.iterator();

            while(iterator.hasNext()) {
                TrackedIndex index = iterator.next().get();
                if(index == null) {
                    iterator.remove();
                    continue;
                }
                int start = this.editStart;
                int position = TextIndex.absolute(index.position);
                int value;
                if(start <= position && position < distantTo) value = editing;
                else {
                    if(TextIndex.absolute(index.position) < distantTo) continue;
                    value = TextIndex.absolute(index.position) + sizeChange;
                }

                index.position = TextIndex.adjust$default(index.position, value, null, 2);
            }
            this.applied = true;
        }

        // The edit record is cleared after every insertion, whether or not this call applied it.
        // applied stays true until the next onTextRemoved.
        this.editStart = -1;
        this.oldEnd = -1;
        this.newEnd = -1;
    }

    @Override
    public final void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldGravity, int oldPriority, int newStart, int newGravity, int newPriority, boolean last) {
        // Same adjustment as onSpanAttached, under the same last and applied conditions.
        if(last && !this.applied) {
            int sizeChange = this.newEnd - this.oldEnd;
            int distantTo = this.oldEnd + this.editStart;
            int editing = this.editStart + this.newEnd;
            Iterator<WeakReference<TrackedIndex>> iterator = this.indexes.iterator();

            while(iterator.hasNext()) {
                TrackedIndex index = iterator.next().get();
                if(index == null) {
                    iterator.remove();
                    continue;
                }
                int start = this.editStart;
                int position = TextIndex.absolute(index.position);
                int value;
                if(start <= position && position < distantTo) {
                    value = editing;
                } else {
                    if(TextIndex.absolute(index.position) < distantTo) continue;
                    value = TextIndex.absolute(index.position) + sizeChange;
                }
                index.position = TextIndex.adjust$default(index.position, value, null, 2);
            }
            this.applied = true;
        }
    }

    @Override
    public final void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final void onTextRemoved(EditableText text, int changeStart, int oldSize, int newSize) {
        // Records the edit for the later pass; oldSize and newSize are lengths, not offsets.
        this.editStart = changeStart;
        this.oldEnd = oldSize;
        this.newEnd = newSize;

        // End offset of the replaced range in the old text, e.g. start 10 with old size 4 gives
        // 14.
        int oldStop = oldSize + changeStart;
        int line_s = LineBreaksKt.lineStartOf(changeStart, text);
        int line_e = LineBreaksKt.nextLineEnd(oldStop, text);
        if(line_s < line_e && oldStop < line_e && LineBreaksKt.isLineBreakAt(line_e - 1, text)) m7.h_2.s(line_s, line_e);
        else new m7.g_2(line_s, line_e, 1);

        // Arms the adjustment for the next onTextInserted call or span callback with last set to
        // true.
        this.applied = false;
    }

    @Override
    public final void onSpanResized(MutableSpannedText text, BaseSpan span, int flags, int gravity, int priority, boolean last) {
        // Same adjustment as onSpanAttached, under the same last and applied conditions.
        if(last && !this.applied) {
            int sizeChange = this.newEnd - this.oldEnd;
            int distantTo = this.oldEnd + this.editStart;
            int editing = this.editStart + this.newEnd;
            Iterator<WeakReference<TrackedIndex>> iterator = this.indexes.iterator();

            while(iterator.hasNext()) {
                TrackedIndex index = iterator.next().get();
                if(index == null) {
                    iterator.remove();
                    continue;
                }
                int start = this.editStart;
                int position = TextIndex.absolute(index.position);
                int value;
                if(start <= position && position < distantTo) {
                    value = editing;
                } else {
                    if(TextIndex.absolute(index.position) < distantTo) continue;
                    value = TextIndex.absolute(index.position) + sizeChange;
                }
                index.position = TextIndex.adjust$default(index.position, value, null, 2);
            }
            this.applied = true;
        }
    }

}
