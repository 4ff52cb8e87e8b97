/*
 * Holds one text style for each of the four Java access levels as an immutable value. It provides
 * field-wise equality, a hash over the four fields in declaration order, and a printout that
 * labels them with the bare access words.
 */
package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class Visibility {
    public final TextStyle packagePrivateStyle;
    public final TextStyle privateStyle;
    public final TextStyle protectedStyle;
    public final TextStyle publicStyle;

    /**
     * Arguments bind by position: package-private, private, protected, public.
     */
    public Visibility(TextStyle a, TextStyle b, TextStyle c, TextStyle d) {
        this.packagePrivateStyle = a;
        this.privateStyle = b;
        this.protectedStyle = c;
        this.publicStyle = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visibility)) {
            return false;
        }
        Visibility that = (Visibility) other;
        if (!Intrinsics.areEqual(this.packagePrivateStyle, that.packagePrivateStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateStyle, that.privateStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedStyle, that.protectedStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicStyle, that.publicStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from packagePrivate times 31, folds private and then protected through nested
        // combineHash calls, and adds public last. packagePrivateStyle and publicStyle are
        // dereferenced directly and must be non-null.
        int result = this.packagePrivateStyle.hashCode();
        return this.publicStyle.hashCode() + HashUtil.combineHash(this.protectedStyle,
                HashUtil.combineHash(this.privateStyle, (result * 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Visibility(packagePrivate=");
        sb.append(this.packagePrivateStyle);
        sb.append(", private=");
        sb.append(this.privateStyle);
        sb.append(", protected=");
        sb.append(this.protectedStyle);
        sb.append(", public=");
        sb.append(this.publicStyle);
        sb.append(')');
        return sb.toString();
    }
}
