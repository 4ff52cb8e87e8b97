// Stand-in for material-icons' Icons.Filled.ArrowDownward getter under the name the decompiled code uses (Compose for Android is not
// served): the icon is built once and kept.
package vectors;

public class ArrowDownwardIcon {
    private static vector.VectorIcon icon;

    public static vector.VectorIcon build() {
        if (icon == null) {
            icon = new vector.VectorIcon("Filled.ArrowDownward");
        }
        return icon;
    }
}
