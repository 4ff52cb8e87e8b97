// Stand-in for a `when` mapping table under the name the decompiled code uses; see enums.EnumOrdinals.
package ordinals;

public class EnumOrdinals extends enums.EnumOrdinals {
}
