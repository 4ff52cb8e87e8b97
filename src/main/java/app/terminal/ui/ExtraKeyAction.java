/*
 * Zero-argument action bound to a TerminalView, whose variant picks one key. Every variant except
 * 8 passes a fixed key code to TerminalUiUtils.sendKeyPress, while 8 toggles the view's control
 * key instead. A null view turns every variant into a no-op, and each call returns Unit.
 */
package app.terminal.ui;

import kotlin.jvm.functions.Function0;
import app.terminal.ui2.TerminalUiUtils;
import kotlin.Unit;
import com.daltalin.util.terminal.EmulatorView;
import com.daltalin.util.terminal.TerminalView;

public final class ExtraKeyAction implements Function0 {
    public final int variant;
    public final TerminalView view;

    /**
     * The view comes first and the variant second, the reverse of the field order; any int is
     * accepted.
     */
    public ExtraKeyAction(TerminalView terminalView, int i) {
        this.variant = i;
        this.view = terminalView;
    }

    @Override
    public final Object invoke() {
        // Key codes by variant: 0 sends 21, 1 sends 123, 2 sends 92, 3 sends 93, 4 sends 22, 5
        // sends 19, 6 sends 20, 7 sends 61, 9 sends 111, and the default sends 122. Each branch
        // copies the field into a local and checks it for null before use.
        switch (this.variant) {
            case 0: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 21);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 123);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 92);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 93);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 22);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 19);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 20);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 61);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Assigning the view to an EmulatorView compiles because TerminalView is a subtype
                // of it; toggleControlKey comes from that type, and this is the only branch that
                // sends no key code.
                EmulatorView emulatorView = this.view;
                if (emulatorView != null) {
                    emulatorView.toggleControlKey();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 111);
                }
                return Unit.INSTANCE;
            }
            // The default covers every variant other than 0 to 9, so 10 and -1 both send key code
            // 122.
            default: {
                TerminalView terminalView = this.view;
                if (terminalView != null) {
                    TerminalUiUtils.sendKeyPress(terminalView, 122);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
