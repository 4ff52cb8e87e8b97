/*
 * Extends NoCopySpan; its filter gets a source range and a destination range and returns a
 * CharSequence.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;

public interface InputFilter extends NoCopySpan {
    CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend);
}
