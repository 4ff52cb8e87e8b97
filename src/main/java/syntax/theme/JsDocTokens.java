/*
 * Bundles four styles into one immutable value: documentation-comment tags, tag name paths, free
 * text and type expressions. The equals, hashCode and toString methods each walk all four fields
 * in the same order, so a new field has to be added to all three.
 */
package syntax.theme;

public final class JsDocTokens {

    public final TextStyle tag;
    public final TextStyle tagNamePath;
    public final TextStyle text;
    public final TextStyle type;

    public JsDocTokens(final TextStyle tag, final TextStyle tagNamePath, final TextStyle text, final TextStyle type) {
        this.tag = tag;
        this.tagNamePath = tagNamePath;
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same instance returns true at once. Any argument that is not a JsDocTokens,
        // including null, fails the instanceof test below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsDocTokens)) {
            return false;
        }
        final JsDocTokens that = (JsDocTokens)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tagNamePath, that.tagNamePath)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Nests the 31-multiplier scheme. With field hashes 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810, and larger hashes wrap around the int range. A null field
        // throws.
        return (((this.tag.hashCode() * 31 + this.tagNamePath.hashCode()) * 31 + this.text.hashCode()) * 31 + this.type.hashCode());
    }


    @Override
    public String toString() {
        return ("JSDoc(tag=" + this.tag + ", tagNamePath=" + this.tagNamePath + ", text=" + this.text +
                ", type=" + this.type + ')');
    }

}
