// Stand-in for androidx.compose.runtime.SlotWriter under the name the decompiled code uses (Compose for Android is not
// served: the stand-in composer keeps its own group table, so this writer is only the shape the seek loop reads).
package runtime;

public class SlotWriter {
    /** The groups, five ints per group as in SlotTable. */
    public int[] groups = new int[0];
    /** The group the writer is in, and the end of that group. */
    public int parent = -1;
    public int groupEnd;

    /** The address of a group index (no gap in this table). */
    public int address(int index) {
        return index;
    }

    public int skipGroup() {
        return 0;
    }

    public int endGroup() {
        return 0;
    }
}
