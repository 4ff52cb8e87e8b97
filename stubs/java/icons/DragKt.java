// Stand-in for the backing fields of two material icons (Icons.Filled.Window and Icons.Filled.Apps) under the name
// the decompiled code uses (Compose for Android is not served): the caller builds each icon once and keeps it here.
package icons;

public class DragKt {
    /** Icons.Filled.Window */
    public static vector.ImageVector window;
    /** Icons.Filled.Apps */
    public static vector.ImageVector apps;
}
