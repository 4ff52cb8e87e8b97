/*
 * Shows a terminal session in an emulator view whose soft keyboard keyboardEnabled can switch off,
 * enforced in the text-editor check, on focus and on tap.
 */
package com.daltalin.util.terminal

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class TerminalView(
    context: Context,
    session: TermSession,
) : EmulatorView(context, session, context.resources.displayMetrics),
    View.OnFocusChangeListener {

    /**
     * When false, the soft keyboard is kept hidden and the view is not treated as a text editor.
     */
    var keyboardEnabled = true

    init {
        // Registers itself so onFocusChange runs.
        setOnFocusChangeListener(this)
        session.setDefaultUTF8Mode(true)
    }

    /**
     * Returning false keeps input methods from treating the view as an editor.
     */
    override fun onCheckIsTextEditor(): Boolean = keyboardEnabled && super.onCheckIsTextEditor()

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && !keyboardEnabled) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // Focus comes first, since the soft keyboard needs a focused view to attach to.
        requestFocus()

        if (keyboardEnabled) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, 0)
            performClick()
        }

        return super.onSingleTapUp(event)
    }
}
