// Stand-in for coil.request.ImageRequest.Builder under the name the decompiled code uses (Coil for Android is not
// served): c the data, z/A the placeholder (resource or drawable), B/C the error image; a() builds the request.
package Q2;

public class f {
    public final android.content.Context context;
    public Object c;
    public int z;
    public Object A;
    public int B;
    public Object C;

    public f(android.content.Context context) {
        this.context = context;
    }

    public g_2 a() {
        return new g_2(context, c, z, B);
    }
}
