// Stand-in for androidx.core.view.ViewCompat.getWindowInsetsController (androidx.core, AAR only) under the
// name the decompiled code uses: the view's platform controller (API 30+), or null when it has none.
package view;

import android.view.View;
import android.view.WindowInsetsController;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static InsetsController getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller != null ? new InsetsController(controller, view) : null;
    }
}
