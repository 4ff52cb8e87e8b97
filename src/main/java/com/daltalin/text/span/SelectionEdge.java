/*
 * Two-valued enum that names either START or END, nothing else.
 */
package com.daltalin.text.span;

public enum SelectionEdge {
    START,
    END;
}
