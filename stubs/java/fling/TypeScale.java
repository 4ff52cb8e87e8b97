// Stand-in for material3 Typography under the name the decompiled code uses (Compose for Android is not served); one name
// of its chain (P.i3_2 is the object made), a style is only its material3 name.
package fling;

public class TypeScale extends material.TypeScale {
    /** headlineMedium */
    public final Object headline = "headlineMedium";
}
