/*
 * Generic marker interface bounded by StyleValue, with no members of its own.
 */
package com.daltalin.text.span;

import unnamed.StyleValue;

public interface StyleSpan<T extends StyleValue> {
}
