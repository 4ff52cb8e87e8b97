/*
 * Converts Android key events into the app's own key-press objects, finds the character offset
 * under a horizontal position inside a shaped text run, and scales sizes between logical and
 * physical units by a fixed 0.7 factor. toKeyPress takes four separate steps in turn: it maps the
 * key code, reads the Unicode character, classifies the action and gathers the Ctrl, Shift and Alt
 * flags. It then passes the gathered modifiers through s0.c_2.n before building the KeyEvent2. The
 * two size helpers are mirror images: one divides by 0.7 and the other multiplies by it.
 */
package app.editor.input;

import android.graphics.Paint;
import android.view.KeyEvent;

import app.text.KeyEvent2;
import app.text.ModifierKey;
import app.text.PressType;
import app.text.SpanKind;

public abstract class EditorUtils {
    /**
     * Shared, preallocated ActionLabel instances for the values 0 to 3.
     */
    public static final ActionLabel KIND_ZERO = new ActionLabel(0);
    public static final ActionLabel KIND_ONE = new ActionLabel(1);
    public static final ActionLabel KIND_TWO = new ActionLabel(2);
    public static final ActionLabel KIND_THREE = new ActionLabel(3);

    /**
     * Android key codes with no case here produce a null key, but a KeyEvent2 is still returned
     * with the character, press type and modifiers. Android's digit keys, codes 7 to 16, map in
     * order to ZERO through NINE. Letter keys, codes 29 to 54, map to A through Z.
     */
    public static final KeyEvent2 toKeyPress(KeyEvent keyEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyEvent, "<this>");
        SpanKind key;
        switch (keyEvent.getKeyCode()) {
            case 7:
                key = SpanKind.ZERO;
                break;
            case 8:
                key = SpanKind.ONE;
                break;
            case 9:
                key = SpanKind.TWO;
                break;
            case 10:
                key = SpanKind.THREE;
                break;
            case 11:
                key = SpanKind.FOUR;
                break;
            case 12:
                key = SpanKind.FIVE;
                break;
            case 13:
                key = SpanKind.SIX;
                break;
            case 14:
                key = SpanKind.SEVEN;
                break;
            case 15:
                key = SpanKind.EIGHT;
                break;
            case 16:
                key = SpanKind.NINE;
                break;
            // Java does not require default to be last, so its position here changes nothing. Any
            // code not listed, for example 17, lands here and gives a null key.
            default:
                key = null;
                break;
            case 19:
                key = SpanKind.UP;
                break;
            case 20:
                key = SpanKind.DOWN;
                break;
            case 21:
                key = SpanKind.LEFT;
                break;
            case 22:
                key = SpanKind.RIGHT;
                break;
            case 29:
                key = SpanKind.A;
                break;
            case 30:
                key = SpanKind.B;
                break;
            case 31:
                key = SpanKind.C;
                break;
            case 32:
                key = SpanKind.D;
                break;
            case 33:
                key = SpanKind.E;
                break;
            case 34:
                key = SpanKind.F;
                break;
            case 35:
                key = SpanKind.G;
                break;
            case 36:
                key = SpanKind.H;
                break;
            case 37:
                key = SpanKind.I;
                break;
            case 38:
                key = SpanKind.J;
                break;
            case 39:
                key = SpanKind.K;
                break;
            case 40:
                key = SpanKind.L;
                break;
            case 41:
                key = SpanKind.M;
                break;
            case 42:
                key = SpanKind.N;
                break;
            case 43:
                key = SpanKind.O;
                break;
            case 44:
                key = SpanKind.P;
                break;
            case 45:
                key = SpanKind.Q;
                break;
            case 46:
                key = SpanKind.R;
                break;
            case 47:
                key = SpanKind.S;
                break;
            case 48:
                key = SpanKind.T;
                break;
            case 49:
                key = SpanKind.U;
                break;
            case 50:
                key = SpanKind.V;
                break;
            case 51:
                key = SpanKind.W;
                break;
            case 52:
                key = SpanKind.X;
                break;
            case 53:
                key = SpanKind.Y;
                break;
            case 54:
                key = SpanKind.Z;
                break;
            // Android's left and right Alt codes both collapse into one ALT kind. Shift (59, 60)
            // and Ctrl (113, 114) are handled the same way below.
            case 57:
            case 58:
                key = SpanKind.ALT;
                break;
            case 59:
            case 60:
                key = SpanKind.SHIFT;
                break;
            case 61:
                key = SpanKind.TAB;
                break;
            case 62:
                key = SpanKind.SPACE;
                break;
            case 66:
                key = SpanKind.ENTER;
                break;
            case 67:
                key = SpanKind.BACKSPACE;
                break;
            case 112:
                key = SpanKind.DELETE;
                break;
            case 113:
            case 114:
                key = SpanKind.CTRL;
                break;
            case 122:
                key = SpanKind.HOME;
                break;
            case 123:
                key = SpanKind.END;
                break;
        }
        Character character = null;
        // A zero from getUnicodeChar means the key has no printable character, so the character
        // stays null. Otherwise the string is built from that single code point and only its first
        // UTF-16 unit is kept. If the code point is invalid, the constructor throws, the exception
        // is printed, and the character stays null.
        if (keyEvent.getUnicodeChar() != 0) {
            try {
                character = kotlin.text.StringsKt.firstOrNull(new String(new int[]{keyEvent.getUnicodeChar()}, 0, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Actions 0, 1 and 2 are Android's ACTION_DOWN, ACTION_UP and ACTION_MULTIPLE. Any other
        // value throws an AssertionError rather than returning.
        int action = keyEvent.getAction();
        PressType pressType;
        if (action == 0) {
            pressType = PressType.DOWN;
        } else if (action == 1) {
            pressType = PressType.UP;
        } else if (action == 2) {
            pressType = PressType.MULTIPLE;
        } else {
            throw new AssertionError();
        }
        // Each modifier is added at most once, based on the meta state the event carries.
        T6.c_2 modifiers = s0.c_2.p();
        if (keyEvent.isCtrlPressed()) {
            modifiers.add(ModifierKey.CTRL);
        }
        if (keyEvent.isShiftPressed()) {
            modifiers.add(ModifierKey.SHIFT);
        }
        if (keyEvent.isAltPressed()) {
            modifiers.add(ModifierKey.ALT);
        }
        return new KeyEvent2(key, character, pressType, s0.c_2.n(modifiers));
    }

    /**
     * x must lie within [left, right], or an IllegalArgumentException is thrown. For left-to-right
     * text the advance is measured from the left edge. For right-to-left text it is measured from
     * the right edge, where the run begins. Example: with left=10, right=60 and x=25, an LTR run
     * asks for an advance of 15 and an RTL run asks for 35.
     */
    public static final int findOffset(Paint paint, char[] text, int start, int end, int contextStart, int contextEnd, boolean isRtl, float left, float right, float x) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        if (!(left <= x && x <= right)) {
            throw new IllegalArgumentException("The run doesn't contain the passed x position".toString());
        }
        return isRtl ? paint.getOffsetForAdvance(text, start, end, contextStart, contextEnd, true, right - x) : paint.getOffsetForAdvance(text, start, end, contextStart, contextEnd, false, x - left);
    }

    /**
     * Divides by 0.7 before handing the value to i7.a_2.f0. For example, 100 becomes about 142.86.
     */
    public static final int toLogicalSize(int size) {
        return i7.a_2.f0(((float) size) / 0.7f);
    }

    /**
     * Multiplies by 0.7 before handing the value to i7.a_2.f0. For example, 100 becomes 70.0.
     */
    public static final int toPhysicalSize(int size) {
        return i7.a_2.f0(((float) size) * 0.7f);
    }
}
