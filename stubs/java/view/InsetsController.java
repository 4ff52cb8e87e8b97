// Stand-in for androidx.core.view.WindowInsetsControllerCompat (androidx.core, AAR only) under the name the
// decompiled code uses: impl.show(types) shows insets through the platform WindowInsetsController where
// there is one, else opens the keyboard (type 8) through the InputMethodManager.
package view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class InsetsController {
    public final Impl impl;

    public InsetsController(Window window, View view) {
        this(Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null, view);
    }

    InsetsController(WindowInsetsController platform, View view) {
        this.impl = new Impl(platform, view);
    }

    public static final class Impl {
        private final WindowInsetsController platform;
        private final View view;

        Impl(WindowInsetsController platform, View view) {
            this.platform = platform;
            this.view = view;
        }

        public void show(int types) {
            if (platform != null) {
                platform.show(types);
            } else if ((types & 8) != 0) {
                view.requestFocus();
                InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
                if (manager != null) {
                    manager.showSoftInput(view, 0);
                }
            }
        }
    }
}
