// Stand-in for coil.ImageLoader.Builder under the second name the decompiled code uses (see B2.i, the first name, which
// it extends): the builder whose application context the image loader's lazy memory and disk caches read.
package app.holder2;

public class ActionKind extends B2.i {
    public ActionKind(android.content.Context context) {
        super(context);
    }
}
