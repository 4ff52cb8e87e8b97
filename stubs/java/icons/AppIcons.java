// Stand-in for androidx.compose.material.icons.filled.MoreVertKt (Icons.Filled.MoreVert, built once) under the name the
// decompiled code uses (Compose for Android is not served).
package icons;

public class AppIcons {
    private static vector.VectorIcon moreVert;

    public static vector.VectorIcon empty() {
        if (moreVert == null) {
            moreVert = new vector.VectorIcon("Filled.MoreVert");
        }
        return moreVert;
    }
}
