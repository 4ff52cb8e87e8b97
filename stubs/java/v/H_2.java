// Stand-in for androidx.compose.animation.SizeTransformImpl under the name the decompiled code uses (Compose for
// Android is not served): a is clip, b the size animation spec; nothing animates here.
package v;

public class H_2 {
    public final boolean a;
    public final Object b;

    public H_2(boolean clip, Object sizeAnimationSpec) {
        this.a = clip;
        this.b = sizeAnimationSpec;
    }
}
