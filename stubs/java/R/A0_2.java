// Stand-in for androidx.compose.runtime.SlotReader under the name the decompiled code uses (Compose for Android is
// not served): g the current group, h the end of the groups, b the group table; j(group, table) a group's object key.
// The stand-in composer keeps no slot table, so the reader is always at its end.
package R;

public final class A0_2 {
    public int g;
    public int h;
    public int[] b = new int[0];

    public Object j(int group, int[] groups) {
        return null;
    }
}
