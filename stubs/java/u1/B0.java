// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (androidx.core, AAR only) under
// the name the decompiled code uses: shows the bars through the platform WindowInsetsController;
// c is the window. The keyboard (type 8) goes through the software keyboard controller.
package u1;

import android.view.Window;
import android.view.WindowInsetsController;
import androidx.lifecycle.a0;

public final class B0 extends p2.k_2 {
    private final WindowInsetsController insetsController;
    private final a0 softwareKeyboardController;
    public Window c;

    public B0(WindowInsetsController insetsController, a0 softwareKeyboardController) {
        this.insetsController = insetsController;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    @Override
    public void h(int types) {
        if ((types & 8) != 0) {
            softwareKeyboardController.show();
        }
        insetsController.show(types & ~8);
    }
}
