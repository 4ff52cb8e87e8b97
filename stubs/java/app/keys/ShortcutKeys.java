// Stand-in for androidx.compose.foundation.text.MappedKeys under the name the decompiled code uses
// (Compose for Android is not served): the keys the editing shortcuts test, made by app.keyinput.KeyCodes.
package app.keys;

import android.view.KeyEvent;
import app.keyinput.KeyCodes;

public final class ShortcutKeys {
    private ShortcutKeys() {}

    public static final long directionLeft = KeyCodes.of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionRight = KeyCodes.of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long directionUp = KeyCodes.of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = KeyCodes.of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long keyH = KeyCodes.of(KeyEvent.KEYCODE_H);
    public static final long delete = KeyCodes.of(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long backspace = KeyCodes.of(KeyEvent.KEYCODE_DEL);
    public static final long backslash = KeyCodes.of(KeyEvent.KEYCODE_BACKSLASH);
    public static final long moveHome = KeyCodes.of(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long moveEnd = KeyCodes.of(KeyEvent.KEYCODE_MOVE_END);
}
