// Stand-in for a `when` mapping table (WhenMappings.$EnumSwitchMapping$0) under the name the decompiled code uses: the
// decompiled callers already hold the enum as its ordinal, which maps to itself.
package enums;

public class EnumOrdinals {
    public static int ordinal(int value) {
        return value;
    }
}
