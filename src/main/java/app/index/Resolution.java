/*
 * Records one match found for a looked-up name: the type node it resolves to and a flag that
 * ReferenceFinder sets when the name denotes a class itself rather than a value of some type.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;
import app.format.ToStringHelper;

public final class Resolution {

    public final ComponentNode type;
    public final boolean isStatic;

    public Resolution(ComponentNode type, boolean isStatic) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isStatic = isStatic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        if (!Intrinsics.areEqual(this.type, resolution.type)) {
            return false;
        }
        return this.isStatic == resolution.isStatic;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // mixes in like a boxed Boolean.
        return (this.type.hashCode() * 31) + (this.isStatic ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resolution(type=");
        sb.append(this.type);
        sb.append(", static=");
        return ToStringHelper.closeWith(sb, this.isStatic, ')');
    }
}
