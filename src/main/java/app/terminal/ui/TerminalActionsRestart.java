package app.terminal.ui;

import com.daltalin.terminal.AbstractTerminalWindow;

import app.ui2.ScreenHolder;

/**
 * Restart blocks of the terminal window's action-row composables; kind picks which one is
 * composed again: 0 the whole row, 1 theme (dark mode), 2 stop, 3 extra-keys toggle, 4 restart.
 */
public final class TerminalActionsRestart implements f7.e_2 {
    public final AbstractTerminalWindow window;
    public final ScreenHolder rowScope;
    public final int flags;
    public final int kind;

    public TerminalActionsRestart(AbstractTerminalWindow window, ScreenHolder rowScope, int flags, int kind) {
        this.window = window;
        this.rowScope = rowScope;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // Bit 0 of the stored flags forces the call, as in every restart block.
        int changed = R.r_2.W(this.flags | 1);
        switch (this.kind) {
            case 0:
                this.window.renderActions(this.rowScope, composer, changed);
                break;
            case 1:
                this.window.renderResetButton(this.rowScope, composer, changed);
                break;
            case 2:
                this.window.renderCopyButton(this.rowScope, composer, changed);
                break;
            case 3:
                this.window.renderPasteAction(this.rowScope, composer, changed);
                break;
            default:
                this.window.renderStopButton(this.rowScope, composer, changed);
                break;
        }
        return R6.j_2.a;
    }
}
