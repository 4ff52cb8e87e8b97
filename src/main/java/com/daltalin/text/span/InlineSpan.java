/*
 * ControlSpan subtype that builds a Renderer from a RenderContext and the Spanned text.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;
import com.daltalin.text.rendering.Renderer;

import unnamed.RenderContext;

public interface InlineSpan extends ControlSpan {
    Renderer createRenderer(RenderContext contextView, Spanned text);
}
