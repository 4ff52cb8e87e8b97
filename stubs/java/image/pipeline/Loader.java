// Stand-in for coil.RealImageLoader (the image loader G2.l_2 stands for) under a second name the decompiled code uses:
// execute is its executeMain, the suspend function that runs a request and gives the ImageResult (Q2.h_2). The work is
// handed to G2.h_2, the block ImageLoader.execute runs in its coroutine scope; the frame image.pipeline.LoadContinuation
// that names this function is not used (kotlinc makes its own).
package image.pipeline;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import request.LoadRequest;

public class Loader extends G2.l_2 {
    public Loader(Context context, G2.b_2 components) {
        super(context, components);
    }

    /** The result of loading request with owner (type: Coil's request type, 0 execute, 1 enqueue; not used here). */
    public static Object execute(Loader owner, LoadRequest request, int type, Continuation cont) {
        return CoroutineScopeKt.coroutineScope(new G2.h_2(owner, request, null), cont);
    }
}
