/*
 * Offers two hooks, drawBefore and drawAfter, each given a RenderContext, the Spannable text and
 * the Canvas; this type does not extend ControlSpan.
 */
package com.daltalin.text.span;

import android.graphics.Canvas;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface CanvasSpan {
    void drawAfter(RenderContext contextView, Spannable text, Canvas canvas);

    void drawBefore(RenderContext contextView, Spannable text, Canvas canvas);
}
