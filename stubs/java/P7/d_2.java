// Stand-in for a material-icons getter (Icons.Filled.Edit) under the name the decompiled code uses (Compose for
// Android is not served): the icon is built once and kept.
package P7;

public class d_2 {
    private static o0.f edit;

    /** Icons.Filled.Edit */
    public static o0.f A() {
        if (edit == null) {
            edit = new vector.VectorIcon("Filled.Edit");
        }
        return edit;
    }
}
