// Stand-in for androidx.transition.ViewUtilsApi29 (androidx.transition, an AAR not served) under the name the
// decompiled code uses; the work is done by the API 29 methods of android.view.View.
package text.spans;

import android.view.View;

public class KeywordStyles2 extends FunctionStyles {
    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
