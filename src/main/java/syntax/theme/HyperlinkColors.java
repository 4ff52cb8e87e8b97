/*
 * Immutable value of four hyperlink text styles with field-wise equality, a 31-based hash and a
 * "Hyperlinks(...)" string form.
 */
package syntax.theme;

public final class HyperlinkColors {
    public final TextStyle followed;
    public final TextStyle inactive;
    public final TextStyle reference;
    public final TextStyle unfollowed;

    public HyperlinkColors(TextStyle followed, TextStyle inactive, TextStyle reference, TextStyle unfollowed) {
        this.followed = followed;
        this.inactive = inactive;
        this.reference = reference;
        this.unfollowed = unfollowed;
    }

    @Override
    public final String toString() {
        return "Hyperlinks(followed=" + followed + ", inactive=" + inactive + ", reference=" + reference + ", unfollowed=" + unfollowed + ')';
    }

    @Override
    public final int hashCode() {
        // Worked trace with field hashes 1, 2, 3, 4: ((1*31+2)*31+3) = 1026, then 1026*31+4 =
        // 31810.
        return (((((followed.hashCode() * 31) + inactive.hashCode()) * 31) + reference.hashCode()) * 31) + unfollowed.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal; any
            // other type or null fails the instanceof test first.
            return o instanceof HyperlinkColors && kotlin.jvm.internal.Intrinsics.areEqual(followed, ((HyperlinkColors) o).followed) && kotlin.jvm.internal.Intrinsics.areEqual(inactive, ((HyperlinkColors) o).inactive) && kotlin.jvm.internal.Intrinsics.areEqual(reference, ((HyperlinkColors) o).reference) && kotlin.jvm.internal.Intrinsics.areEqual(unfollowed, ((HyperlinkColors) o).unfollowed);
        }
        return true;
    }
}
