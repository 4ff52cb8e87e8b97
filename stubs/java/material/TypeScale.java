// Stand-in for material3 Typography under the name the decompiled code uses (Compose for Android is not served): the
// stand-in renderer draws no text styles, so a style is only its material3 name.
package material;

public class TypeScale {
    /** labelMedium */
    public final Object labelStyle = "labelMedium";
}
