/*
 * Delimiter for the end of one BeginEndRule region. The constructor fixes its priority at 100 and
 * derives a Precedence from the region's endPriority, and createMatcher matches the region's end
 * pattern against a text. Equality and hashing use region and pattern; key and toString return the
 * label.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;
import matching.EmptyPattern;
import matching.Precedence;
import matching.TextMatcher;
import matching.TextPattern;
import kotlin.NoWhenBranchMatchedException;

public final class EndSpan extends Delimiter
{
    public final String label;
    
    public final BeginEndRule region;
    
    public final int strength;
    
    public final TextPattern pattern;
    
    public final Precedence precedence;
    
    public EndSpan(BeginEndRule iBeginEndRule, TextPattern iTextPattern) 
    {
        Precedence iPrecedence;
        
        Intrinsics.checkNotNullParameter(iBeginEndRule, "region");
        super();
        this.region = iBeginEndRule;
        this.pattern = iTextPattern;
        // The label joins "End[", the region's ruleKey and ']'.
        this.label = StringBuilders.appendClosed(new StringBuilder("End["), iBeginEndRule.ruleKey, ']');
        // 100 is the highest strength that PatternRule accepts, whose range is 0 to 100.
        this.strength = 100;
        // The first two endPriority constants both map to ORDER and the third to NONE; any further
        // constant throws NoWhenBranchMatchedException.
        switch (iBeginEndRule.endPriority.ordinal()) {
        case 0: 
        case 1: 
            iPrecedence = Precedence.ORDER;
            break;
        case 2: 
            iPrecedence = Precedence.NONE;
            break;
        default: 
            throw new NoWhenBranchMatchedException();
        }
        this.precedence = iPrecedence;
    }
    
    @Override
    public String getKey() 
    {
        return label;
    }
    
    @Override
    public int getPriority() 
    {
        return strength;
    }
    
    @Override
    public boolean isEnabled() 
    {
        // Always false for an end delimiter, whatever the region.
        return false;
    }
    
    @Override
    public Precedence getPrecedence() 
    {
        return precedence;
    }
    
    @Override
    public TextMatcher createMatcher(String iTextPattern) 
    {
        TextPattern iTextPattern2;
        Intrinsics.checkNotNullParameter(iTextPattern, "text");
        // The matcher comes from region.endSource.pattern, not from this object's pattern field; a
        // null end pattern falls back to EmptyPattern.EMPTY, so a matcher is still returned.
        iTextPattern2 = region.endSource.pattern;
        if (iTextPattern2 == null) {
            iTextPattern2 = EmptyPattern.EMPTY;
        }
        return iTextPattern2.matcher(iTextPattern);
    }
    
    public boolean equals(Object iObject0) 
    {
        // precedence and strength are not compared, since both follow from region.
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof EndSpan))
            return false;
        EndSpan iEndSpan = (EndSpan)iObject0;
        if (!Intrinsics.areEqual(region, iEndSpan.region))
            return false;
        return Intrinsics.areEqual(pattern, iEndSpan.pattern);
    }
    
    public int hashCode() 
    {
        // The hash is the region hash times 31 plus the pattern hash; for example, 5 and 2 give
        // 157.
        int i = region.hashCode();
        return ((i * 31) + ((pattern == null) ? 0 : pattern.hashCode()));
    }
    
    public String toString() 
    {
        return label;
    }
}
