/*
 * Rule for the start of one BeginEndRule region with an optional TextPattern. Key and toString
 * return a label made once from the region, while equality and hashing use region and pattern.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;
import matching.TextPattern;

public final class StartSpan extends Rule
{
    public final String label;
    
    public final BeginEndRule region;
    
    public final TextPattern pattern;
    
    public StartSpan(BeginEndRule iBeginEndRule, TextPattern iTextPattern) 
    {
        Intrinsics.checkNotNullParameter(iBeginEndRule, "region");
        super();
        this.region = iBeginEndRule;
        this.pattern = iTextPattern;
        // The label is built from "Start[", the region's ruleKey and ']'.
        this.label = StringBuilders.appendClosed(new StringBuilder("Start["), iBeginEndRule.ruleKey, ']');
    }
    
    @Override
    public String getKey() 
    {
        return label;
    }
    
    /**
     * Patterns are compared with null-aware equality, so two spans on one region with null
     * patterns are equal; label is left out because it follows from region.
     */
    public boolean equals(Object iObject0) 
    {
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof StartSpan))
            return false;
        StartSpan iStartSpan = (StartSpan)iObject0;
        if (!Intrinsics.areEqual(region, iStartSpan.region))
            return false;
        return Intrinsics.areEqual(pattern, iStartSpan.pattern);
    }
    
    public int hashCode() 
    {
        int i = region.hashCode();
        // pattern may be null, as the constructor accepts it; a null pattern hashes to 0.
        return ((i * 31) + (pattern == null ? 0 : pattern.hashCode()));
    }
    
    public String toString() 
    {
        return label;
    }
}
