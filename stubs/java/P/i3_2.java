// Stand-in for androidx.compose.material3.Typography under the name the decompiled code uses (Compose for Android is
// not served); it is the type scale of material.TypeScale, with the styles the code reads as H0.z.
package P;

public class i3_2 extends fling.TypeScale {
    /** titleMedium */
    public final H0.z h = new H0.z("titleMedium");
    /** bodyLarge */
    public final H0.z j = new H0.z("bodyLarge");
    /** bodySmall */
    public final H0.z l = new H0.z("bodySmall");
}
