/*
 * Span that records the start of a BeginEndRule region under a MarkingParent at an int level,
 * which getLevel returns. Equality, hashing and toString all cover parent, region and level.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;

public final class RegionStartSpan extends Span
{
    public final MarkingParent parent;
    
    public final BeginEndRule region;
    
    public final int level;
    
    /**
     * parent and region are checked for null; level is stored unchecked, and negative values are
     * accepted.
     */
    public RegionStartSpan(MarkingParent iMarkingParent, BeginEndRule iBeginEndRule, int i) 
    {
        Intrinsics.checkNotNullParameter(iMarkingParent, "parent");
        Intrinsics.checkNotNullParameter(iBeginEndRule, "region");
        super();
        this.parent = iMarkingParent;
        this.region = iBeginEndRule;
        this.level = i;
    }
    
    @Override
    public int getLevel() 
    {
        return level;
    }
    
    public boolean equals(Object iObject0) 
    {
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof RegionStartSpan))
            return false;
        RegionStartSpan iRegionStartSpan = (RegionStartSpan)iObject0;
        if (!Intrinsics.areEqual(parent, iRegionStartSpan.parent))
            return false;
        if (!Intrinsics.areEqual(region, iRegionStartSpan.region))
            return false;
        // All three fields must match, so the same region at another level is a different span.
        return (level == iRegionStartSpan.level);
    }
    
    public int hashCode() 
    {
        int i = parent.hashCode();
        // A parent hash of 1, a region hash of 2 and level 3 give ((1*31)+2)*31+3 = 1026.
        return ((((i * 31) + region.hashCode()) * 31) + level);
    }
    
    public String toString() 
    {
        StringBuilder iStringBuilder0 = new StringBuilder("RegionStartSpan(parent=");
        iStringBuilder0.append(parent);
        iStringBuilder0.append(", region=");
        iStringBuilder0.append(region);
        iStringBuilder0.append(", level=");
        return StringBuilders.appendWrapped(iStringBuilder0, level, ')');
    }
}
