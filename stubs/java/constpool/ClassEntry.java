// Stand-in for the CONSTANT_Class entry of the class-file constant pool reader, under the name the decompiled
// code uses: the pool index of the class's internal name.
package constpool;

public final class ClassEntry extends PoolEntry {
    public final int nameIndex;

    public ClassEntry(int nameIndex) {
        this.nameIndex = nameIndex;
    }
}
