package callbacks;

import app.ui2.ScreenHolder;
import com.daltalin.browser.BrowserWindow;

/**
 * Switch callbacks of the browser's overflow menu; kind picks the switch, first and second are the
 * two captured values. Kind 10 is the desktop-mode switch.
 */
public final class ToggleCallback implements f7.c_2 {
    public final Object first;

    public final int kind;

    public final Object second;

    public ToggleCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object l(Object checked) {
        switch (kind) {
            case 10: {
                // The page and the shown switch both follow the new value (as a restored window
                // sets both), then the menu closes.
                BrowserWindow window = (BrowserWindow) first;
                boolean desktop = ((Boolean) checked).booleanValue();
                window.webClient.setDesktopMode(desktop);
                window.desktopMode.setValue(Boolean.valueOf(desktop));
                ((ScreenHolder) second).composition.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            default:
                throw new IllegalStateException("ToggleCallback kind " + kind + " is not rebuilt");
        }
    }
}
