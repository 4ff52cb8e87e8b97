/*
 * Holds three styles for doc-comment tags, tag values and surrounding text as an immutable value.
 * It is compared, hashed and printed field by field and is nested inside Comments.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class Doxygen {
    public final TextStyle tag;
    public final TextStyle tagValue;
    public final TextStyle text;

    /**
     * Arguments bind by position to tag, tagValue and text.
     */
    public Doxygen(TextStyle a, TextStyle b, TextStyle c) {
        this.tag = a;
        this.tagValue = b;
        this.text = c;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Doxygen)) {
            return false;
        }
        Doxygen that = (Doxygen) other;
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagValue, that.tagValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from tag times 31, folds tagValue in through combineHash with multiplier 31, then
        // adds text. tag and text are dereferenced directly and must not be null.
        int result = this.tag.hashCode();
        return this.text.hashCode() + HashUtil.combineHash(this.tagValue, (result * 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Doxygen(tag=");
        sb.append(this.tag);
        sb.append(", tagValue=");
        sb.append(this.tagValue);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
