// Stand-in for a material-icons getter (the back/close arrow, Icons.AutoMirrored.Filled.ArrowBack) under the name
// the decompiled code uses (Compose for Android is not served): the icon is built once and kept.
package Q5;

public class b_2 {
    private static o0.f back;

    /** The back arrow icon. */
    public static o0.f Q() {
        if (back == null) {
            back = new vector.VectorIcon("AutoMirrored.Filled.ArrowBack");
        }
        return back;
    }
}
