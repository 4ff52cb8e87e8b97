/*
 * Immutable value of three documentation-comment styles, compared field by field and printed under
 * the "KDoc" label. The methods follow the constructor's field order.
 */
package syntax.theme;

public final class KDocColors {
    public final TextStyle kdocComment;
    public final TextStyle kdocTag;
    public final TextStyle linkInKDocTag;

    /**
     * Styles are stored as passed, with no copying or null check.
     */
    public KDocColors(TextStyle kdocComment, TextStyle kdocTag, TextStyle linkInKDocTag) {
        this.kdocComment = kdocComment;
        this.kdocTag = kdocTag;
        this.linkInKDocTag = linkInKDocTag;
    }

    @Override
    public final String toString() {
        // Output uses the label "KDoc" rather than the class name.
        return "KDoc(kdocComment=" + kdocComment + ", kdocTag=" + kdocTag + ", linkInKDocTag=" + linkInKDocTag + ')';
    }

    @Override
    public final int hashCode() {
        // The hash throws on a null field, whereas equals compares through Intrinsics.areEqual.
        return (((kdocComment.hashCode() * 31) + kdocTag.hashCode()) * 31) + linkInKDocTag.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // After the identity shortcut, instanceof rules out null and foreign types before the
            // three null-safe comparisons.
            return o instanceof KDocColors && kotlin.jvm.internal.Intrinsics.areEqual(kdocComment, ((KDocColors) o).kdocComment) && kotlin.jvm.internal.Intrinsics.areEqual(kdocTag, ((KDocColors) o).kdocTag) && kotlin.jvm.internal.Intrinsics.areEqual(linkInKDocTag, ((KDocColors) o).linkInKDocTag);
        }
        return true;
    }
}
