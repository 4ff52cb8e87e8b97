/*
 * Extends the emulator view so that the on-screen keyboard can be switched off. One flag decides
 * whether the view reports itself as a text editor, whether a tap forces the soft input open and
 * clicks, and whether gaining focus hides the soft input. The constructor registers the view as
 * its own focus listener and marks the session active.
 */
package com.daltalin.terminal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TerminalView extends EmulatorView implements View.OnFocusChangeListener {
    /**
     * Read on every focus change, editor check and tap, so a change made through
     * setKeyboardEnabled takes effect at the next event without re-registering anything.
     */
    public boolean keyboardEnabled = true;

    public TerminalView(Context context, TermSession session, DisplayMetrics metrics) {
        super(context, session, metrics);
        setOnFocusChangeListener(this);
        session.setActive(true);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        if (keyboardEnabled)
            return super.onCheckIsTextEditor();
        else
            return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && !keyboardEnabled) {
            ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getWindowToken(), 0);
        }
    }

    @Override
    public void onLongPress(MotionEvent ev) {
        performLongClick();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        if (keyboardEnabled) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            performClick();
        }

        return super.onSingleTapUp(e);
    }

    public void setKeyboardEnabled(boolean isEnabled) {
        keyboardEnabled = isEnabled;
    }
}
