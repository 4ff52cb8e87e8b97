/*
 * Passes a key code and a KeyEvent, together with the RenderContext and the Spannable, and returns
 * a boolean.
 */
package com.daltalin.text.span;

import android.view.KeyEvent;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface KeyEventSpan {
    boolean onKeyEvent(RenderContext contextView, Spannable spannable, int keyCode, KeyEvent event);
}
