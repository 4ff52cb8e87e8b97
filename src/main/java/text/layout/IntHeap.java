/*
 * Serves two unrelated roles, chosen by the constructor and recorded in mode. The no-argument
 * constructor makes a binary min-heap of int keys with stable handles. keys and parents hold each
 * slot's key and handle. heapIndex maps a live handle to its slot and links each free handle to
 * the next one, starting at freeHead. push inserts and sifts up, and swap keeps the handle map in
 * step. The other constructor reuses the fields as a text with a start and end, which toString
 * prints.
 */
package text.layout;

import app.strings.Texts;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.paint.ParagraphPaint;

public final class IntHeap {
    /**
     * For a live handle, its heap slot; for a free handle, the next free handle.
     */
    public Object heapIndex;
    public int size;
    public final int mode;
    public Object keys;
    public Object parents;
    /**
     * Next handle to hand out; in paragraph mode, the end offset.
     */
    public int freeHead;

    public IntHeap() {
        this.mode = 1;
        int[] iArr = new int[16];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = i + 1;
        }
        this.heapIndex = iArr;
        this.keys = new int[16];
        this.parents = new int[16];
    }

    /**
     * Returns parents as the paragraph paint; throws IllegalStateException while it is null.
     */
    public ParagraphPaint getLayout() {
        ParagraphPaint paragraphPaint = (ParagraphPaint) this.parents;
        if (paragraphPaint != null) {
            return paragraphPaint;
        }
        throw new IllegalStateException("Not initialized");
    }

    public int push(int i) {
        int i2 = this.size + 1;
        int[] iArr = (int[]) this.keys;
        int length = iArr.length;
        // Grows keys and parents together by doubling once size+1 exceeds capacity: pushing a 17th
        // key into 16 slots gives 32.
        if (i2 > length) {
            int i3 = length * 2;
            int[] iArr2 = new int[i3];
            int[] iArr3 = new int[i3];
            S6.n_2.w0(iArr, iArr2, 0, 14);
            S6.n_2.w0((int[]) this.parents, iArr3, 0, 14);
            this.keys = iArr2;
            this.parents = iArr3;
        }
        int i4 = this.size;
        this.size = i4 + 1;
        int length2 = ((int[]) this.heapIndex).length;
        int i5 = this.freeHead;
        // When the free list is used up, heapIndex is replaced by a doubled array whose every slot
        // links to the next index, so new handles continue from the old length.
        if (i5 >= length2) {
            int i6 = length2 * 2;
            int[] iArr4 = new int[i6];
            for (int i7 = 0; i7 < i6; i7++) {
                iArr4[i7] = i7 + 1;
            }
            S6.n_2.w0((int[]) this.heapIndex, iArr4, 0, 14);
            this.heapIndex = iArr4;
        }
        int i8 = this.freeHead;
        Object obj = this.heapIndex;
        this.freeHead = ((int[]) obj)[i8];
        ((int[]) this.keys)[i4] = i;
        ((int[]) this.parents)[i4] = i8;
        ((int[]) obj)[i8] = i4;
        int i9 = ((int[]) this.keys)[i4];
        // Sift the new key up while it is smaller than its parent.
        while (i4 > 0) {
            // The parent of slot k is ((k+1)>>1)-1, which is (k-1)/2: slot 4 has parent 1 and slot
            // 1 has parent 0.
            int i10 = ((i4 + 1) >> 1) - 1;
            // Equal keys stop the climb, so a new key stays below existing equal ones.
            if (((int[]) this.keys)[i10] <= i9) {
                break;
            }
            swap(i10, i4);
            i4 = i10;
        }
        // Returns the handle, not the slot. The slot can later change through swap, and heapIndex
        // follows it.
        return i8;
    }

    public void swap(int i, int i2) {
        int[] iArr = (int[]) this.keys;
        int[] iArr2 = (int[]) this.parents;
        int[] iArr3 = (int[]) this.heapIndex;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = iArr2[i];
        iArr2[i] = iArr2[i2];
        iArr2[i2] = i4;
        // After the handles trade places, each handle's heapIndex entry is pointed at its new
        // slot.
        iArr3[iArr2[i]] = i;
        iArr3[iArr2[i2]] = i2;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder append = new StringBuilder("Paragraph[").append(this.size).append(", ");
                return Texts.finish(append, this.freeHead, ']');
            default:
                return super.toString();
        }
    }

    /**
     * Paragraph mode: keys holds the text, size the start and freeHead the end, before
     * LineBreaksKt.checkRange checks the range against the text.
     */
    public IntHeap(EditorContext renderContext, MutableSpannedText mutableSpannedText, int i, int i2) {
        this.mode = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableSpannedText, "text");
        this.keys = mutableSpannedText;
        this.size = i;
        this.freeHead = i2;
        LineBreaksKt.checkRange(i, i2, mutableSpannedText);
    }
}
