// Stand-in for androidx.transition.ChangeBounds (androidx.transition, an AAR not served) under the name the decompiled
// code uses: it captures each view's bounds in its parent.
package text.spans;

import android.graphics.Rect;

public class ChangeBounds extends ReadModeState {
    @Override
    protected void capture(TransitionValues values) {
        values.values.put("changeBounds:bounds",
                new Rect(values.view.getLeft(), values.view.getTop(), values.view.getRight(), values.view.getBottom()));
    }
}
