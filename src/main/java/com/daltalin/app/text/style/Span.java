/*
 * Empty marker interface; it declares no methods.
 */
package com.daltalin.app.text.style;

public interface Span {
}
