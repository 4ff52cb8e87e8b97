// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck (RecyclerView is an AAR, not served) under the
// name the decompiled code uses: ViewBoundsCheck.Callback.
package viewbounds;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View child);

    int getChildEnd(View child);
}
