/*
 * ControlSpan subtype that applies itself to a PaintState; IndentSpan implements it to add
 * indents.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;

import unnamed.PaintState;
import unnamed.RenderContext;

public interface PaintSpan extends ControlSpan {
    void apply(RenderContext contextView, Spanned text, PaintState paint);
}
