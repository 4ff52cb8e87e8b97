// Stand-in for androidx.compose.animation.ContentTransform under the name the decompiled code uses (Compose for Android
// is not served): the enter and exit transitions, the z-index of the target content and d, the size transform
// (null: none); nothing animates here.
package v;

public class r_2 {
    public final Object a;
    public final Object b;
    public final float c;
    public final H_2 d;

    public r_2(Object targetContentEnter, Object initialContentExit, float targetContentZIndex, H_2 sizeTransform) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
        this.c = targetContentZIndex;
        this.d = sizeTransform;
    }
}
