// Stand-in for material3's LocalTypography under the name the decompiled code uses (Compose for Android is not served); the
// same local as P.j3_2's.
package fling;

public class TypeScaleLocals {
    public static final R.U0_2 current = P.j3_2.a;
}
