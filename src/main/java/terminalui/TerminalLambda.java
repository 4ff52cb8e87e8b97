package terminalui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.files.AppUtils;
import app.terminal.ui.RunningState;
import app.terminal.ui.SessionState;

import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click actions of the terminal window; kind picks the action. 0 asks for storage access and 3
 * dismisses the storage hint, 1 pastes the clipboard into the running shell, 2 hides and 4 shows
 * the extra-keys bar, 5 restarts the session (closes it and starts it again), 6 leaves the selection overlay.
 */
public final class TerminalLambda implements Function0 {
    public final AbstractTerminalWindow window;
    public final int kind;

    public TerminalLambda(AbstractTerminalWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AbstractTerminalWindow window = this.window;
        switch (this.kind) {
            case 0:
                AppUtils.requestStoragePermission(window.context.session.activity);
                break;
            case 1: {
                // Only a live shell takes input; the text goes in as if typed.
                SessionState state = window.getState();
                ClipboardManager clipboard = (ClipboardManager) window.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                if (state instanceof RunningState && clip != null && clip.getItemCount() > 0) {
                    CharSequence text = clip.getItemAt(0).coerceToText(window.context);
                    ((RunningState) state).session.write(text.toString());
                }
                break;
            }
            case 2:
                window.theme.setShowCommonKeys(window.context, false);
                break;
            case 3:
                window.showHint(true);
                break;
            case 4:
                window.theme.setShowCommonKeys(window.context, true);
                break;
            case 5:
                // Restart: the session is closed and started again from its configuration.
                window.resetState();
                break;
            default:
                window.setVisible(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
