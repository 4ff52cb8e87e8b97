/*
 * Immutable value object of four TextStyle values held inside CommentStyle. It supplies the equals
 * and hashCode that CommentStyle relies on for its docComments field.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class DocCommentStyle {
    public final TextStyle attribute;
    public final TextStyle attributeValue;
    public final TextStyle comment;
    public final TextStyle tagName;

    public DocCommentStyle(TextStyle attribute, TextStyle attributeValue, TextStyle comment, TextStyle tagName){
        super();
        this.attribute = attribute;
        this.attributeValue = attributeValue;
        this.comment = comment;
        this.tagName = tagName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // A null argument fails this instanceof test, so equals(null) returns false without a
        // NullPointerException.
        if(!(other instanceof DocCommentStyle))
            return false;
        DocCommentStyle docCommentStyle = (DocCommentStyle) other;
        if (!Intrinsics.areEqual(this.attribute, docCommentStyle.attribute))
            return false;
        if (!Intrinsics.areEqual(this.attributeValue, docCommentStyle.attributeValue))
            return false;
        if (!Intrinsics.areEqual(this.comment, docCommentStyle.comment))
            return false;
        if (!Intrinsics.areEqual(this.tagName, docCommentStyle.tagName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The attribute hash times 31 seeds the chain. attributeValue and then comment are folded
        // in by HashUtil.combineHash with multiplier 31, and tagName's hash is added at the end.
        // attribute and tagName must be non-null.
        int x = HashUtil.combineHash(this.comment, HashUtil.combineHash(this.attributeValue, this.attribute.hashCode()*31,
                31), 31);
        return this.tagName.hashCode()+x;
    }

    @Override
    public final String toString() {
        // Output reads DocComments(attribute=..., attributeValue=..., comment=..., tagName=...).
        StringBuilder sb = new StringBuilder("DocComments(attribute=").append(this.attribute).append(", ");
        sb.append("attributeValue=").append(this.attributeValue).append(", comment=").append(this.comment).append(", ");
        sb.append("tagName=");
        return HashUtil.appendAndToString(sb, this.tagName, ')');
    }
}
