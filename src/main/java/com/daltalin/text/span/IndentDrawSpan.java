/*
 * Single draw callback that receives the text range, a Canvas, and float positions for x, top,
 * baseline, bottom, left, right and line width.
 */
package com.daltalin.text.span;

import android.graphics.Canvas;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface IndentDrawSpan {
    void draw(RenderContext contextView, Spannable spannable, int start, int end, Canvas canvas, float x, float top, float baseline, float bottom, float left, float right, float lineWidth);
}
