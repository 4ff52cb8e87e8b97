// Stand-in for the icon cache of androidx.compose.material.icons.filled.MenuKt (Icons.Filled.Menu, built once)
// under the name the decompiled code uses (Compose for Android is not served).
package icons;

public class MenuIconCache {
    public static vector.VectorImage menu;
}
