package callbacks;

import app.selection.GridItemContent;
import app.ui2.ScreenHolder;
import com.daltalin.browser.BrowserWindow;

import java.util.List;

/**
 * Switch callbacks of the browser's overflow menu; kind picks the switch, first and second are the
 * two captured values. Kind 9 is the explorer's icon grid content (a lazy grid scope, not a switch
 * value, comes in), kind 10 the desktop-mode switch.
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
            case 9: {
                // One grid cell per item: the items (a TreeItem list) are first, the item content
                // (the row content of the list, drawn in ICONS mode) second.
                C.i scope = (C.i) checked;
                List items = (List) first;
                g7.j_2.f("$this$LazyVerticalGrid", scope);
                GridItemContent gridItemContent = new GridItemContent(items, (Z.a_2) second);
                scope.g0(items.size(), null, null, new Z.a_2(-1139585537, gridItemContent, true));
                return R6.j_2.a;
            }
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
