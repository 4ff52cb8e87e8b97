/*
 * Marks text with one of two directions. The value is fixed at construction, must not be null, and
 * alone decides equality.
 */
package com.daltalin.text.span;

import unnamed.BaseSpan;
import kotlin.jvm.internal.Intrinsics;

public final class TextDirectionSpan extends BaseSpan implements ControlSpan {
    public final TextDirection direction;

    public enum TextDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    }

    public TextDirectionSpan(TextDirection direction) {
        super();
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
    }

    public final TextDirection getDirection() {
        return this.direction;
    }

    /**
     * Equal when the other object is a TextDirectionSpan with the same direction, where enum
     * identity is enough.
     */
    @Override
    public boolean equals(Object other) {
        TextDirectionSpan span = (TextDirectionSpan) (!(other instanceof TextDirectionSpan) ? null : other);
        return span != null && this.direction == span.direction;
    }

    /**
     * Hash of the printed form, which contains only the direction, so equal spans hash alike.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "Text direction(" + this.direction + ")";
    }

}
