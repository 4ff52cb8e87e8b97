// Stand-in for androidx.transition.ViewUtilsBase (androidx.transition, an AAR not served) under the name the
// decompiled code uses: below API 29 a view's visibility and frame are set through the public setters.
package text.spans;

import android.view.View;

public class FunctionStyles {
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
