/*
 * Records where a BeginEndRule region ends, together with the MarkingParent it sits under and a
 * level, which getLevel reports. Two instances with an equal parent, an equal region and the same
 * level are equal.
 */
package app.dispatch;

import app.textmate.BeginEndRule;

public final class RegionEndSpan extends Span {

    public final MarkingParent parent;

    public final BeginEndRule region;
    public final int level;

    /**
     * parent and region are rejected when null, and hashCode relies on that because it calls both
     * of them without checks.
     */
    public RegionEndSpan(MarkingParent parent, BeginEndRule region, int level) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
        super();
        this.parent = parent;
        this.region = region;
        this.level = level;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionEndSpan)) return false;
        RegionEndSpan span = (RegionEndSpan) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, span.parent)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.region, span.region)) return false;
        return this.level == span.level;
    }

    @Override
    public final int hashCode() {
        // Example: parent hash 1, region hash 2 and level 3 give (1*31 + 2)*31 + 3 = 1026.
        int i = this.parent.hashCode() * 31;
        return ((i + this.region.hashCode()) * 31) + this.level;
    }

    @Override
    public final String toString() {
        return "RegionEndSpan(parent=" + this.parent + ", region=" + this.region + ", level=" + this.level + ')';
    }
}
