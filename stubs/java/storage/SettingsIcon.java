// Stand-in for material-icons' Icons.Filled.Settings getter under the name the decompiled code uses (Compose for Android is not
// served): the icon is built once and kept.
package storage;

public class SettingsIcon {
    private static vector.VectorIcon icon;

    public static vector.VectorIcon build() {
        if (icon == null) {
            icon = new vector.VectorIcon("Filled.Settings");
        }
        return icon;
    }
}
