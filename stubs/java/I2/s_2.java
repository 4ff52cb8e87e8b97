// Stand-in for a coil decoder factory (the video frame decoder) under the name the decompiled code uses (Coil for
// Android is not served).
package I2;

public class s_2 {
}
