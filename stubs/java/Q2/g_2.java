// Stand-in for coil.request.ImageRequest under the name the decompiled code uses (Coil for Android is not served):
// the data to load with its placeholder and error images; G the options the caller set (DefinedRequestOptions),
// target the target; a(request) is newBuilder.
package Q2;

public class g_2 {
    public final android.content.Context context;
    public final Object data;
    public final int placeholderRes;
    public final int errorRes;
    public Object placeholder;
    public Object error;
    public Object target;
    public Defined G = new Defined(null, 0, 0);

    public g_2(android.content.Context context, Object data, int placeholderRes, int errorRes) {
        this.context = context;
        this.data = data;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
    }

    /** newBuilder: a builder holding what this request was built from. */
    public static f a(g_2 request) {
        f builder = new f(request.context);
        builder.c = request.data;
        builder.z = request.placeholderRes;
        builder.A = request.placeholder;
        builder.B = request.errorRes;
        builder.C = request.error;
        builder.d = request.target;
        builder.G = request.G.b;
        builder.N = request.G.c;
        builder.J = request.G.i_2;
        return builder;
    }

    /** coil.request.DefinedRequestOptions: b the size resolver, c the scale, i_2 the precision; null or 0 where unset. */
    public static final class Defined {
        public final Object b;
        public final int c;
        public final int i_2;

        public Defined(Object b, int c, int i_2) {
            this.b = b;
            this.c = c;
            this.i_2 = i_2;
        }
    }
}
