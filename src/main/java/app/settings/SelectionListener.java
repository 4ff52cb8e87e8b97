package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-selection callbacks; index picks the branch and captured holds that branch's single captured
 * value. The terminal passes 27: a word selected in its window (captured) is copied to the clipboard.
 */
public final class SelectionListener implements Function1<String, Unit> {
    public final int index;
    public final Object captured;

    public SelectionListener(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public Unit invoke(String text) {
        AbstractTerminalWindow window = (AbstractTerminalWindow) this.captured;
        ClipboardManager clipboard = (ClipboardManager) window.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        return Unit.INSTANCE;
    }
}
