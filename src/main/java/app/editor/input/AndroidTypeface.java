/*
 * Value wrapper around an Android Typeface that rejects a null typeface at construction and bases
 * equality, hash code and string form on the wrapped typeface; hashCode multiplies the typeface's
 * hash by 31, and toString always reports file=null.
 */
package app.editor.input;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidTypeface {
    public final Typeface typeface;

    public AndroidTypeface(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidTypeface)) {
            return false;
        }
        AndroidTypeface androidTypeface = (AndroidTypeface) obj;
        return Intrinsics.areEqual(this.typeface, androidTypeface.typeface) && Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AndroidTypeface(typeface=" + this.typeface + ", file=null)";
    }
}
