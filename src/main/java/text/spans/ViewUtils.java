/*
 * Forwards transition visibility and bounds changes to one implementation chosen when the class
 * loads: KeywordStyles2 on API 29 and above, FunctionStyles below that.
 */
package text.spans;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import properties.ViewProperty;

public abstract class ViewUtils {

    public static final FunctionStyles viewUtilsImpl;

    static {
        // The choice is made once, so every later call goes to the same object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewUtilsImpl = new KeywordStyles2();
        } else {
            viewUtilsImpl = new FunctionStyles();
        }
    }

    public static final ViewProperty TRANSLATION_ALPHA = new ViewProperty("translationAlpha", 6, Float.class);

    static {
        new ViewProperty("clipBounds", 7, Rect.class);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        viewUtilsImpl.setTransitionVisibility(view, visibility);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        viewUtilsImpl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
