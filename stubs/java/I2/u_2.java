// Stand-in for a coil decoder factory (the SVG decoder) under the name the decompiled code uses (Coil for Android is
// not served).
package I2;

public class u_2 {
}
