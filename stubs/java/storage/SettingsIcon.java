// Stand-in for material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight getter (the terminal key bar's right-arrow
// key, which sends KEYCODE_DPAD_RIGHT) under the name the decompiled code uses (Compose for Android is not served): the
// icon is built once and kept.
package storage;

public class SettingsIcon {
    private static vector.VectorIcon icon;

    public static vector.VectorIcon build() {
        if (icon == null) {
            icon = new vector.VectorIcon("AutoMirrored.Filled.KeyboardArrowRight");
        }
        return icon;
    }
}
