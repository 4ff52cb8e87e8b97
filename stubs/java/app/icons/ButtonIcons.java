// Stand-in for material-icons' Icons.Filled.Close getter under the name the decompiled code uses (Compose for Android is not
// served): the icon is built once and kept.
package app.icons;

public class ButtonIcons {
    private static app.graphics.ImageVector close;

    public static app.graphics.ImageVector actionIcon() {
        if (close == null) {
            close = new app.graphics.ImageVector("Filled.Close");
        }
        return close;
    }
}
