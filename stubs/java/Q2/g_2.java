// Stand-in for coil.request.ImageRequest under the name the decompiled code uses (Coil for Android is not served):
// the data to load with its placeholder and error images.
package Q2;

public class g_2 {
    public final android.content.Context context;
    public final Object data;
    public final int placeholderRes;

    public g_2(android.content.Context context, Object data, int placeholderRes, int errorRes) {
        this.context = context;
        this.data = data;
        this.placeholderRes = placeholderRes;
    }
}
