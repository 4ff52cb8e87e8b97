/*
 * ControlSpan subtype whose apply receives a RenderContext, the Spanned text and a TextPaint.
 */
package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

public interface AppearanceSpan extends ControlSpan {
    void apply(RenderContext renderContext, Spanned spanned, TextPaint textPaint);
}
