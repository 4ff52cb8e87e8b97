// Stand-in for the CONSTANT_Utf8 entry of the class-file constant pool reader, under the name the decompiled
// code uses.
package constpool;

public final class Utf8Entry extends PoolEntry {
    public final String value;

    public Utf8Entry(String value) {
        this.value = value;
    }
}
