// Stand-in for androidx.compose.material.icons.filled.FolderKt (Icons.Filled.Folder, built once) under the name
// the decompiled code uses (Compose for Android is not served).
package icons;

public class ArchiveSearch {
    private static vector.VectorIcon folder;

    public static vector.VectorIcon defaultIcon() {
        if (folder == null) {
            folder = new vector.VectorIcon("Filled.Folder");
        }
        return folder;
    }
}
