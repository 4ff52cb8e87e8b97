/*
 * A standalone counterpart to AppearanceSpan's apply that takes a TextPaint but is not a
 * ControlSpan.
 */
package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

public interface ContextSpan {
    void apply(RenderContext contextView, Spanned text, TextPaint textPaint);
}
