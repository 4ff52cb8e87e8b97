/*
 * Immutable value object holding two TextStyle values. equals compares both fields, hashCode
 * combines them, and toString prints them under the label Annotations rather than the class name.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class AnnotationStyle2 {
    public final TextStyle annotationAttributeName;
    public final TextStyle annotationName;

    public AnnotationStyle2(TextStyle annotationAttributeName, TextStyle annotationName){
        super();
        this.annotationAttributeName = annotationAttributeName;
        this.annotationName = annotationName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The class is final, so this instanceof test admits only exact AnnotationStyle2 instances
        // and keeps equals symmetric.
        if (!(other instanceof AnnotationStyle2))
            return false;

        AnnotationStyle2 annotStyle2 = (AnnotationStyle2) other;
        if (!Intrinsics.areEqual(this.annotationAttributeName, annotStyle2.annotationAttributeName))
            return false;
        if (!Intrinsics.areEqual(this.annotationName, annotStyle2.annotationName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For hashes a and n of annotationAttributeName and annotationName the result is a*31 + n,
        // so a=1, n=4 gives 35. Both fields must be non-null because hashCode is called on them
        // directly.
        return this.annotationAttributeName.hashCode()*31+this.annotationName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Annotations(annotationAttributeName=").append(this.annotationAttributeName).append(", ");
        sb.append("annotationName=");
        return HashUtil.appendAndToString(sb, this.annotationName, ')');
    }
}
