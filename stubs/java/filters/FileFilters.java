// Stand-in, under the name the decompiled code uses, for a material-icons getter that the shrinker merged into this
// class (Compose for Android is not served; which Icons.Filled icon it is, is not known): the icon of the main menu's
// first group, built once and kept.
package filters;

public class FileFilters {
    private static o0.f icon;

    public static o0.f icon() {
        if (icon == null) {
            icon = new vector.VectorIcon("MenuGroupFirst");
        }
        return icon;
    }
}
