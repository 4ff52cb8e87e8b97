package app.ui;

import app.collections.Function0;

import com.daltalin.core.DarkMode;
import com.daltalin.core.FileOpener;
import com.daltalin.terminal.AbstractTerminalWindow;

import controls.ToggleBinder;
import display.DisplayState;
import lang.Unit;
import util.Settings;

/**
 * Click action. Selector 0 flips dark mode on a FileOpener, and any other selector binds a
 * terminal window's toggle state.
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
                Settings.setDarkMode(fileOpener, !this.enabled ? DarkMode.ON : DarkMode.OFF);
                return Unit.INSTANCE;
            }
            default: {
                AbstractTerminalWindow window = (AbstractTerminalWindow) this.owner;
                DisplayState displayState = window.displayState;
                // Passes enabled and the window's display state through unchanged.
                ToggleBinder.bind(window.toggleState, this.enabled, displayState);
                return Unit.INSTANCE;
            }
        }
    }
}
