// Stand-in for androidx.recyclerview.widget.OrientationHelper (recyclerview is an AAR, not served) under the name
// the decompiled code uses: b getDecoratedEnd, e getDecoratedStart, k getStartAfterPadding, l getTotalSpace.
package I1;

import android.view.View;

public abstract class g_2 {
    public abstract int b(View view);

    public abstract int e(View view);

    public abstract int k();

    public abstract int l();
}
