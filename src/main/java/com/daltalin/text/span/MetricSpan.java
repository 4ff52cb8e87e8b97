/*
 * ControlSpan subtype whose updateMetrics receives a RenderContext, the Spanned text and a
 * TextPaint.
 */
package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

public interface MetricSpan extends ControlSpan {
    void updateMetrics(RenderContext contextView, Spanned text, TextPaint paint);
}
