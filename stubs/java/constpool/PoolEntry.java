// Stand-in for the entry base type of the class-file constant pool reader whose chunked entry table a CharCursor
// holds, under a name of its own (the decompiled code named it drag.DragKt, which is an unrelated program class).
package constpool;

public abstract class PoolEntry {
}
