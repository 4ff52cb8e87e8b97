/*
 * Line marker span holding a TextDirection. Two spans are equal when their directions are the same
 * by ==, and the hash comes from toString, which depends only on the direction, so equal spans
 * hash alike.
 */
package text.span;

import app.text.TextDirection;

public final class TextDirectionSpan extends FlaggedSpan implements LineMarkerSpan {
    public final TextDirection direction;

    public TextDirectionSpan(TextDirection direction2) {
        this.direction = direction2;
    }

    @Override
    public final boolean equals(Object obj) {
        TextDirectionSpan textDirectionSpan = null;
        // A null or foreign object is turned into null here and makes equals return false.
        if (!(obj instanceof TextDirectionSpan)) {
            obj = null;
        }
        TextDirectionSpan textDirectionSpan2 = (TextDirectionSpan) obj;
        if (textDirectionSpan2 != null) {
            textDirectionSpan = textDirectionSpan2;
        }
        if (textDirectionSpan == null) {
            return false;
        }
        return textDirectionSpan.direction == this.direction;
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "Text direction(" + this.direction + ")";
    }
}
