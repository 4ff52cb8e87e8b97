// Stand-in for material-icons' Icons.AutoMirrored.Filled.KeyboardArrowLeft getter under the name the decompiled code uses (Compose for Android is not
// served): the icon is built once and kept.
package shared;

public class ArrowLeftIcon {
    private static vector.VectorIcon icon;

    public static vector.VectorIcon build() {
        if (icon == null) {
            icon = new vector.VectorIcon("AutoMirrored.Filled.KeyboardArrowLeft");
        }
        return icon;
    }
}
