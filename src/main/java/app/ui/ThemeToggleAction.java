package app.ui;

import kotlin.jvm.functions.Function0;

import com.daltalin.core.DarkMode;
import com.daltalin.core.FileOpener;
import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.Unit;
import settings.FileFilters;

/**
 * Click action. Selector 0 flips dark mode on a FileOpener, and any other selector flips it from a
 * terminal window's theme menu item.
 */
public final class ThemeToggleAction implements Function0 {
    public final boolean enabled;
    public final Object owner;
    public final int selector;

    /**
     * owner's type must match the selector: FileOpener for 0, AbstractTerminalWindow otherwise.
     */
    public ThemeToggleAction(int i, Object obj, boolean z) {
        this.selector = i;
        this.owner = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                FileOpener fileOpener = (FileOpener) this.owner;
                // enabled is the current dark state, so the saved mode is its opposite: true
                // becomes OFF and false becomes ON.
                FileFilters.setDarkMode(fileOpener, !this.enabled ? DarkMode.ON : DarkMode.OFF);
                return Unit.INSTANCE;
            }
            default: {
                AbstractTerminalWindow window = (AbstractTerminalWindow) this.owner;
                // The terminal's theme item: its colours follow the app's dark mode
                // (ThemePreferences.colors), so the same flip is saved through the window's context.
                FileFilters.setDarkMode(window.context, !this.enabled ? DarkMode.ON : DarkMode.OFF);
                return Unit.INSTANCE;
            }
        }
    }
}
