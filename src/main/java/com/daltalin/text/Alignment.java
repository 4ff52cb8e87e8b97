package com.daltalin.text;

/**
 * A style attribute that indicates the alignment of a whole paragraph.
 */
public enum Alignment {
    /**
     * Align paragraphs to left.
     */
    LEFT,
    /**
     * Align paragraphs to right.
     */
    RIGHT,
    /**
     * Center the paragraphs.
     */
    CENTER,
    /**
     * Align the paragraphs to their right and left edges and adjust the spaces between words.
     */
    JUSTIFIED
}
