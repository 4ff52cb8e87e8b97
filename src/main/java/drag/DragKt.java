package drag;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Top-level functions of the window helpers.
 */
public final class DragKt {
    /**
     * Hides the status and navigation bars of the activity's window; a swipe from the edge shows
     * them for a moment. The settings switch shows them again with the mask 7.
     */
    public static final void setFullScreen(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        // The bar controller depends on the platform level: API 30 and above have the insets
        // controller, older versions use the system UI flags of the decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // 7 is status bars, navigation bars and caption bar; 2 shows them transiently on
                // swipe.
                controller.hide(7);
                controller.setSystemBarsBehavior(2);
            }
        } else {
            View decorView = window.getDecorView();
            // Fullscreen, hide navigation and immersive sticky.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4 | 2 | 4096);
        }
    }
}
