// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (androidx.core, AAR only) under
// the name the decompiled code uses; showing the bars works as in Impl23 (u1.y0_2).
package u1;

import android.view.Window;
import androidx.lifecycle.a0;

public final class z0_2 extends y0_2 {
    public z0_2(Window window, a0 softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
