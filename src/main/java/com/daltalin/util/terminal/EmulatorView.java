/*
 * Draws a TermSession's TerminalScreen as monospace rows with a block cursor, and turns hardware
 * keys, soft-keyboard text and gestures into writes to the session or changes of the view. The
 * text size fixes a cell size, charWidth by charHeight, which converts pixels to columns and rows
 * both for sizing the session and for finding the word under a long press. topRow shifts drawing,
 * text capture and hit-testing back into the transcript. Reads of the screen happen while holding
 * its lock. The session's update callback redraws unless the view is paused, and onResume sends
 * the size again.
 */
package com.daltalin.util.terminal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function1;

/**
 * Shows a session's screen and sends keys and typed text to it. A long press selects the word
 * under the finger and hands it to the text-selected listener.
 */
public class EmulatorView extends View implements GestureDetector.OnGestureListener {
    /**
     * In scaled pixels, applied once by the constructor.
     */
    private static final int DEFAULT_TEXT_SIZE = 10;

    private final TermSession session;
    private final DisplayMetrics metrics;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint();
    /**
     * Built from opaque white and opaque black. It stays in use until setColorScheme replaces it.
     */
    private ColorScheme colorScheme = new ColorScheme(0xFFFFFFFF, 0xFF000000);
    private GestureDetector.OnGestureListener extGestureListener;
    private Function1<? super String, ?> textSelectedListener;
    private float charWidth;
    private int charHeight;
    private int charAscent;
    /**
     * A one-shot flag. It is cleared either by sendChar, which applies it, or by a special key in
     * onKeyDown, which drops it.
     */
    private boolean controlKey;
    /**
     * Only stops redraws that the session's callback asks for. Calls to invalidate made here still
     * redraw.
     */
    private boolean paused;
    /** The first row shown: 0 shows the screen, -n shows it n lines back into the transcript. */
    private int topRow;
    /**
     * The part of the scroll distance smaller than one row, carried over to the next onScroll
     * call.
     */
    private float scrollRemainder;

    public EmulatorView(Context context, TermSession session, DisplayMetrics metrics) {
        super(context);
        this.session = session;
        this.metrics = metrics;
        this.gestureDetector = new GestureDetector(context, this);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setAntiAlias(true);
        setTextSize(DEFAULT_TEXT_SIZE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        session.setUpdateCallback(() -> {
            if (!paused) {
                invalidate();
            }
        });
    }

    /**
     * The size is in scaled pixels.
     */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // The font's ascent is negative, so negating it gives the distance from the cell's top
        // down to the baseline.
        charAscent = -fontMetrics.ascent;
        // Both cell sizes are at least 1, so the divisions in updateSize, onScroll and wordAt
        // never divide by zero.
        charHeight = Math.max(1, fontMetrics.descent - fontMetrics.ascent);
        charWidth = Math.max(1f, paint.measureText("X"));
        // Before the first layout, the width and height are 0, so updateSize sends nothing.
        updateSize();
        invalidate();
    }

    public void setColorScheme(ColorScheme scheme) {
        this.colorScheme = scheme;
        invalidate();
    }

    /**
     * The next key is sent with Ctrl held; calling this again before then takes Ctrl off.
     */
    public void toggleControlKey() {
        controlKey = !controlKey;
    }

    public void setOnTextSelectedListener(Function1<? super String, ?> listener) {
        this.textSelectedListener = listener;
    }

    /**
     * Sees touch gestures first; a tap, long press or fling it handles is not handled again here.
     */
    public void setExtGestureListener(GestureDetector.OnGestureListener listener) {
        this.extGestureListener = listener;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        updateSize();
        invalidate();
    }

    private void updateSize() {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            // Whole cells only. For example, a width of 1080 with charWidth 27.5 gives 39 columns,
            // and a height of 1920 with charHeight 33 gives 58 rows. Each count is at least 1, and
            // the pixel size is sent as well.
            session.updateSize(Math.max(1, (int) (width / charWidth)), Math.max(1, height / charHeight), width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(colorScheme.getBackgroundColor());
        TerminalScreen screen = session.getScreen();
        synchronized (screen) {
            for (int row = 0; row < screen.getRows(); row++) {
                // Row 0 of the view shows line topRow. With topRow -3, the view starts three lines
                // back in the transcript.
                char[] line = screen.getLine(row + topRow);
                paint.setColor(colorScheme.getForegroundColor());
                canvas.drawText(line, 0, line.length, 0, row * charHeight + charAscent, paint);
            }
            // Clamped so the cursor block stays inside the last column.
            int cursorColumn = Math.min(screen.getCursorColumn(), screen.getColumns() - 1);
            int cursorRow = screen.getCursorRow();
            float left = cursorColumn * charWidth;
            // Measured from topRow, so when the view is scrolled back the cursor is drawn lower
            // down, possibly below the view.
            int top = (cursorRow - topRow) * charHeight;
            paint.setColor(colorScheme.getCursorBackgroundColor());
            canvas.drawRect(left, top, left + charWidth, top + charHeight, paint);
            paint.setColor(colorScheme.getCursorForegroundColor());
            // Draws only the one character under the cursor again, in the cursor's foreground
            // colour, on top of the block.
            canvas.drawText(screen.getLine(cursorRow), cursorColumn, 1, left, top + charAscent, paint);
        }
    }

    /**
     * The screen's text as drawn: its rows without trailing blanks, up to the last row with text.
     */
    public String getText() {
        TerminalScreen screen = session.getScreen();
        StringBuilder text = new StringBuilder();
        synchronized (screen) {
            for (int row = 0; row < screen.getRows(); row++) {
                char[] line = screen.getLine(row + topRow);
                // Each line is cut at the screen's width, because a transcript line may be wider.
                // The final stripTrailing then drops empty rows at the end.
                text.append(new String(line, 0, Math.min(line.length, screen.getColumns())).stripTrailing()).append('\n');
            }
        }
        return text.toString().stripTrailing();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes through the gesture detector, which calls the listener methods below.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (extGestureListener != null) {
            extGestureListener.onDown(e);
        }
        // Returns true even when the external listener is absent. The detector only gets the rest
        // of a gesture when its down event is accepted.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        if (extGestureListener != null) {
            extGestureListener.onShowPress(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (extGestureListener != null) {
            extGestureListener.onSingleTapUp(e);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (extGestureListener != null && extGestureListener.onScroll(e1, e2, distanceX, distanceY)) {
            return true;
        }
        // Dragging down shows earlier lines, up to the oldest of the transcript.
        scrollRemainder += distanceY;
        // The cast truncates toward zero. With charHeight 30, a distanceY of 45 gives 1 row with
        // 15 left over, and a following 20 makes 35, which gives 1 row with 5 left over. A
        // distanceY of -45 gives -1 row with -15 left over.
        int rows = (int) (scrollRemainder / charHeight);
        scrollRemainder -= rows * charHeight;
        TerminalScreen screen = session.getScreen();
        synchronized (screen) {
            // Kept between minus the transcript's row count and 0, where 0 means the live screen.
            topRow = Math.max(-screen.getTranscriptRows(), Math.min(0, topRow + rows));
        }
        invalidate();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (extGestureListener != null) {
            extGestureListener.onLongPress(e);
        }
        // Runs whether or not the external listener handled the press. An empty word is not passed
        // on.
        String word = wordAt(e.getX(), e.getY());
        if (textSelectedListener != null && !word.isEmpty()) {
            textSelectedListener.invoke(word);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // With no external listener, or one that declines, the fling is not consumed and does not
        // scroll.
        return extGestureListener != null && extGestureListener.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * The run of non-blank characters at the point, or the empty string.
     */
    private String wordAt(float x, float y) {
        TerminalScreen screen = session.getScreen();
        synchronized (screen) {
            // Cells counted from the view's top-left corner, shifted by topRow into the transcript
            // when scrolled.
            int row = (int) (y / charHeight) + topRow;
            int column = (int) (x / charWidth);
            if (row < -screen.getTranscriptRows() || row >= screen.getRows() || column < 0) {
                return "";
            }
            // A transcript line keeps the width it was written at.
            char[] line = screen.getLine(row);
            if (column >= line.length) {
                return "";
            }
            int start = column;
            int end = column;
            // Only the space character ends a word. For example, in "ls foo bar" a press on column
            // 4 moves start to 3 and end to 6, giving "foo".
            while (start > 0 && line[start - 1] != ' ') {
                start--;
            }
            while (end < line.length && line[end] != ' ') {
                end++;
            }
            return new String(line, start, end - start);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // TYPE_NULL tells the keyboard the connection cannot handle rich editing, so it mostly
        // sends plain key events and committed text.
        outAttrs.inputType = InputType.TYPE_NULL;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Each character goes through sendChar, so a pending Ctrl applies only to the
                // first character committed.
                for (int i = 0; i < text.length(); i++) {
                    sendChar(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Sends one DEL byte per character before the cursor, the same byte as the
                // Backspace key. afterLength is not used.
                for (int i = 0; i < beforeLength; i++) {
                    session.write("\u007f");
                }
                return true;
            }
        };
    }

    /**
     * The bytes a special key sends, or null for a key that types a character or none.
     */
    private static String keySequence(int keyCode) {
        // Enter sends a carriage return, and the arrow, Home, End, Page and forward-delete keys
        // send VT100/xterm-style escape sequences.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return "\r";
            case KeyEvent.KEYCODE_DEL:
                return "\u007f";
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return "\u001b[3~";
            case KeyEvent.KEYCODE_TAB:
                return "\t";
            case KeyEvent.KEYCODE_ESCAPE:
                return "\u001b";
            case KeyEvent.KEYCODE_DPAD_UP:
                return "\u001b[A";
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return "\u001b[B";
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return "\u001b[C";
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return "\u001b[D";
            case KeyEvent.KEYCODE_MOVE_HOME:
                return "\u001b[H";
            case KeyEvent.KEYCODE_MOVE_END:
                return "\u001b[F";
            case KeyEvent.KEYCODE_PAGE_UP:
                return "\u001b[5~";
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return "\u001b[6~";
            default:
                return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String sequence = keySequence(keyCode);
        if (sequence != null) {
            // A special key drops a pending Ctrl instead of applying it.
            controlKey = false;
            session.write(sequence);
            return true;
        }
        // Ctrl is masked out so that Ctrl+C yields 'c' rather than 0. The hardware Ctrl is then
        // applied through controlKey and sendChar.
        int c = event.getUnicodeChar(event.getMetaState() & ~KeyEvent.META_CTRL_MASK);
        // Keys with no character and dead accent keys go to the default handling.
        if (c == 0 || (c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (event.isCtrlPressed()) {
            controlKey = true;
        }
        sendChar((char) c);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-ups of keys that onKeyDown sends are consumed as well.
        if (keySequence(keyCode) != null || event.getUnicodeChar() != 0) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Sends a typed character, as a control character if Ctrl is on: Ctrl+A is 1, Ctrl+@ is 0.
     */
    private void sendChar(char c) {
        if (controlKey) {
            controlKey = false;
            // Letters map to 1–26, so 'c' becomes 3. The range '@' to '_' maps to 0–31, so 'C'
            // also becomes 3 and '[' becomes 27. Space becomes 0 and '?' becomes 127. Any other
            // character is sent unchanged.
            if (c >= 'a' && c <= 'z') {
                c = (char) (c - 'a' + 1);
            } else if (c >= '@' && c <= '_') {
                c = (char) (c - '@');
            } else if (c == ' ') {
                c = 0;
            } else if (c == '?') {
                c = 127;
            }
        }
        session.write(String.valueOf(c));
    }
}
