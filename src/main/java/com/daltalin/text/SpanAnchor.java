package com.daltalin.text;

/**
 * The span anchor majorly determines the starting point of a leading style.
 */
public enum SpanAnchor {
    /**
     * A paragraph anchor means that the span will draw at the beginning of the paragraph.
     */
    PARAGRAPH,
    /**
     * A section anchor means that the span will draw at the beginning of the section.
     */
    SECTION
}
