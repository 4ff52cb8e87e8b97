/*
 * Rule tied to one BeginWhileRule and an optional TextPattern. Key and toString return a label
 * fixed at construction, while equality and hashing use parent and pattern only.
 */
package app.dispatch;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginWhileRule;
import matching.TextPattern;

public final class WhileSpan extends Rule
{
    public final String label;
    
    public final BeginWhileRule parent;
    
    public final TextPattern pattern;
    
    public WhileSpan(BeginWhileRule iBeginWhileRule, TextPattern iTextPattern) 
    {
        Intrinsics.checkNotNullParameter(iBeginWhileRule, "parent");
        super();
        this.parent = iBeginWhileRule;
        this.pattern = iTextPattern;
        // The label joins "While[", the parent's ruleKey and ']'.
        this.label = StringBuilders.appendClosed(new StringBuilder("While["), iBeginWhileRule.ruleKey, ']');
    }
    
    @Override
    public String getKey() 
    {
        return label;
    }
    
    /**
     * Null-aware comparison of parent and pattern decides equality; label is skipped because it
     * follows from parent.
     */
    public boolean equals(Object iObject0) 
    {
        if (this == iObject0)
            return true;
        if (!(iObject0 instanceof WhileSpan))
            return false;
        WhileSpan iWhileSpan = (WhileSpan)iObject0;
        if (!Intrinsics.areEqual(parent, iWhileSpan.parent))
            return false;
        return Intrinsics.areEqual(pattern, iWhileSpan.pattern);
    }
    
    public int hashCode() 
    {
        // A parent hash of 4 and a pattern hash of 2 give 4*31+2 = 126.
        int i = parent.hashCode();
        // A null pattern, which the constructor accepts, contributes zero to the hash.
        return ((i * 31) + (pattern == null ? 0 : pattern.hashCode()));
    }
    
    public String toString() 
    {
        return label;
    }
}
