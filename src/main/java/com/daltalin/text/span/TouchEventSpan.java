/*
 * Passes a MotionEvent, together with the RenderContext and the Spannable, and returns a boolean.
 */
package com.daltalin.text.span;

import android.view.MotionEvent;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface TouchEventSpan {
    boolean onTouchEvent(RenderContext contextView, Spannable spannable, MotionEvent event);
}
