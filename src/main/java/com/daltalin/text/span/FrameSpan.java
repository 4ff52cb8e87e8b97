/*
 * Gives callers access to a Spannable held by the implementing object.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

public interface FrameSpan {
    Spannable getSpannable();
}
