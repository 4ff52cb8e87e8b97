// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (recyclerview is an AAR, not served) under
// the name the decompiled code uses: v() is getChildCount, H(view) getPosition (the view's layout position, kept
// in its tag here since the stand-in has no LayoutParams of its own).
package f2;

import android.view.View;

public abstract class G_2 {
    public abstract int v();

    public static int H(View view) {
        Object position = view.getTag();
        return position instanceof Integer value ? value : -1;
    }
}
