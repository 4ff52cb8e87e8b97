// Stand-in for material-icons' cached Icons.Filled.Info vector under the name the decompiled code uses (Compose for Android
// is not served): null until the caller builds it and stores it back.
package icons;

public class IconCache {
    public static vector.VectorImage info;
}
