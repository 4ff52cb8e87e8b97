// Stand-in for the thumbnail request data of the image loader (a file path and the loader that makes its
// thumbnail) under the name the decompiled code uses (Coil for Android is not served).
package G3;

public class b_2 {
    public final String path;
    public final kotlin.jvm.functions.Function0 loader;

    public b_2(String path, kotlin.jvm.functions.Function0 loader) {
        this.path = path;
        this.loader = loader;
    }
}
