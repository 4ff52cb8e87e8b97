/*
 * Rule that stands for the content of one BeginEndRule region. The region alone decides equality
 * and the hash, and the key is a label derived from it.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;

public final class ContentSpan extends Rule{
    
    public final BeginEndRule region;
    
    public final String label;
    
    public ContentSpan(final BeginEndRule iBeginEndRule) 
    {
        Intrinsics.checkNotNullParameter(iBeginEndRule, "region");
        super();
        this.region = iBeginEndRule;
        // The label is assembled once from "Content[", the region's ruleKey and ']', and serves as
        // both the key and the toString text.
        this.label = StringBuilders.appendClosed(new StringBuilder("Content["), iBeginEndRule.ruleKey, ']');
    }
    
    @Override
    public String getKey() 
    {
        return label;
    }
    
    public final BeginEndRule getRegion() {
        return this.region;
    }
    
    /**
     * Equal exactly when the regions are equal, so any two ContentSpans for the same region are
     * interchangeable.
     */
    public boolean equals(final Object iObject0) 
    {
        if (this == iObject0) {
            return true;
        }
        if (!(iObject0 instanceof ContentSpan)) {
            return false;
        }
        final ContentSpan iContentSpan = (ContentSpan)iObject0;
        return Intrinsics.areEqual(this.region, iContentSpan.region);
    }
    
    public int hashCode() 
    {
        return this.region.hashCode();
    }
    
    public String toString() 
    {
        return this.label;
    }
}
