// Stand-in for coil.request.ImageRequest.Builder under the name the decompiled code uses (Coil for Android is not
// served): c the data, z/A the placeholder (resource or drawable), B/C the error image, d the target, G the size
// resolver, N the scale, J the precision (0 unset); H, I and O are the resolved lifecycle, size resolver and scale,
// cleared when the size resolver changes. a() builds the request.
package Q2;

public class f {
    public final android.content.Context context;
    public Object c;
    public int z;
    public Object A;
    public int B;
    public Object C;
    public Object d;
    public Object G;
    public Object H;
    public Object I;
    public int J;
    public int N;
    public int O;

    public f(android.content.Context context) {
        this.context = context;
    }

    public g_2 a() {
        g_2 request = new g_2(context, c, z, B);
        request.placeholder = A;
        request.error = C;
        request.target = d;
        request.G = new g_2.Defined(G, N, J);
        return request;
    }
}
