// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl23 (androidx.core, AAR only) under
// the name the decompiled code uses: shows the bars through the decor view's system UI flags and the
// window's fullscreen flag; types: 1 status bars, 2 navigation bars, 8 keyboard.
package u1;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.lifecycle.a0;

public class y0_2 extends p2.k_2 {
    protected final Window window;
    protected final a0 softwareKeyboardController;

    public y0_2(Window window, a0 softwareKeyboardController) {
        this.window = window;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    @Override
    public void h(int types) {
        for (int i = 1; i <= 256; i <<= 1) {
            if ((types & i) == 0) {
                continue;
            }
            switch (i) {
                case 1:
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case 2:
                    unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8:
                    softwareKeyboardController.show();
                    break;
                default:
                    break;
            }
        }
    }

    private void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
