/*
 * Immutable pair of a tag style and a text style, held by Comments2 as its groovydoc member so
 * that it takes part in that class's equality and hash.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;

public final class GroovyDoc {

    public final TextStyle tag;

    public final TextStyle text;

    public GroovyDoc(TextStyle tag,
                     TextStyle text) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroovyDoc)) return false;
        GroovyDoc groovyDoc = (GroovyDoc) other;
        // Two null tags count as equal here, and a mismatch on tag returns false without comparing
        // text.
        if (!Intrinsics.areEqual(tag, groovyDoc.tag)) return false;
        if (!Intrinsics.areEqual(text, groovyDoc.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // A null tag or text throws NullPointerException, although equals would accept it; hashes
        // 1 and 2 give 33.
        result = tag.hashCode();
        result = result * 31 + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GroovyDoc(" +
            "tag=" + tag + ", " +
            "text=" + text +
        ')';
    }

}
