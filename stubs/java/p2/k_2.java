// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (androidx.core, AAR only) under
// the name the decompiled code uses: h(types) is show(types) for the system bars and the keyboard.
package p2;

public abstract class k_2 {
    public abstract void h(int types);
}
