// Stand-in for the icon cache of androidx.compose.material.icons (built icons kept once made) under the name the decompiled code uses (Compose for Android is not
// served).
package Q3;

public class a_2 {
    public static o0.f a;
    public static o0.f a_3;
    public static o0.f i;
    public static o0.f R;
}
