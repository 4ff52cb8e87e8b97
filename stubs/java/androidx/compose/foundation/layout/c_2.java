// Stand-in for androidx.compose.foundation.layout.SizeKt (size modifiers, which do nothing here) under the name the decompiled code uses (Compose for Android is not
// served).
package androidx.compose.foundation.layout;

public class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();
    public static final FillElement c = new FillElement();

    /** height */
    public static e0.p_2 c(e0.p_2 modifier, float value) {
        return modifier;
    }

    /** size */
    public static e0.p_2 i(e0.p_2 modifier, float value) {
        return modifier;
    }

    /** width */
    public static e0.p_2 l(e0.p_2 modifier, float value) {
        return modifier;
    }
}
