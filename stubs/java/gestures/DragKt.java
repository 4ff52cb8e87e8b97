// Stand-in for the icon cache of androidx.compose.material.icons.outlined.FolderKt (Icons.Outlined.Folder; the
// caller builds it once) under the name the decompiled code uses (Compose for Android is not served).
package gestures;

public class DragKt {
    public static vector.ImageVector folderOutline;
}
