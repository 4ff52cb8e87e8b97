/*
 * Rule tied to one BeginWhileRule and an optional TextPattern. Its key and toString both return a
 * label that is fixed at construction, while equality and hashing use parent and pattern only.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginWhileRule;
import matching.TextPattern;

public final class BeginSpan extends Rule
{
    public final String label;
    
    public final BeginWhileRule parent;
    
    public final TextPattern pattern;
    
    public BeginSpan(BeginWhileRule iBeginWhileRule, TextPattern iTextPattern) 
    {
        Intrinsics.checkNotNullParameter(iBeginWhileRule, "parent");
        super();
        this.parent = iBeginWhileRule;
        this.pattern = iTextPattern;
        // The label is assembled once from the prefix "Begin[", the parent's ruleKey and ']'.
        this.label = StringBuilders.appendClosed(new StringBuilder("Begin["), iBeginWhileRule.ruleKey, ']');
    }
    
    @Override
    public String getKey() 
    {
        return label;
    }
    
    /**
     * Two BeginSpans are equal when their parents and patterns are equal, and two null patterns
     * count as equal; label is not compared because it follows from parent.
     */
    public boolean equals(Object iObject0) 
    {
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof BeginSpan))
            return false;
        BeginSpan iBeginSpan = (BeginSpan)iObject0;
        if (!Intrinsics.areEqual(parent, iBeginSpan.parent))
            return false;
        return Intrinsics.areEqual(pattern, iBeginSpan.pattern);
    }
    
    public int hashCode() 
    {
        int i = parent.hashCode();
        // pattern may be null, as the constructor accepts it; a null pattern hashes to 0.
        return ((i * 31) + (pattern == null ? 0 : pattern.hashCode()));
    }
    
    public String toString() 
    {
        return label;
    }
}
