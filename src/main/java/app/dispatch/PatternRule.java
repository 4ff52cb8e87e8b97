/*
 * Delimiter defined by a key and a TextPattern, with a strength from 0 to 100, an ignoreCase flag
 * that isEnabled reports, and a Precedence. createMatcher runs the stored pattern over the given
 * text, and the key serves as both the key and the toString text.
 */
package app.dispatch;

import matching.Precedence;
import matching.TextMatcher;
import matching.TextPattern;
import kotlin.jvm.internal.Intrinsics;
import support.CoroutineUtilKt;

public class PatternRule extends AbstractPatternRule
{
    public final String key;
    
    public final Precedence precedence;
    
    public final TextPattern pattern;
    
    public final int strength;

    public final boolean ignoreCase;
    
    public PatternRule(String iString0, TextPattern iTextPattern, int i, boolean z, Precedence iPrecedence, int i1) 
    {
        // Bits of i1 mark the parameters left at their defaults.
        if ((i1 & 8) != 0)
            z = false;
        // Bit 8 resets ignoreCase to false and bit 16 sets precedence to LENGTH; with i1 = 24 both
        // defaults apply, and with 0 the passed values stay.
        if ((i1 & 16) != 0)
            iPrecedence = Precedence.LENGTH;
        Intrinsics.checkNotNullParameter(iString0, "key");
        Intrinsics.checkNotNullParameter(iTextPattern, "pattern");
        Intrinsics.checkNotNullParameter(iPrecedence, "precedence");
        super();
        this.key = iString0;
        this.pattern = iTextPattern;
        this.strength = i;
        this.ignoreCase = z;
        this.precedence = iPrecedence;
        // The strength must lie in 0..100: 100 passes, while 101 or -1 throws
        // IllegalArgumentException with a message built from "Invalid strength " and the value.
        if (!(i >= 0) || !(i < 101))
            throw new IllegalArgumentException(CoroutineUtilKt.prefixed(i, "Invalid strength ").toString());
    }
    
    @Override
    public String getKey() 
    {
        return key;
    }
    
    @Override
    public int getPriority() 
    {
        return strength;
    }
    
    @Override
    public boolean isEnabled() 
    {
        return ignoreCase;
    }
    
    @Override
    public Precedence getPrecedence() 
    {
        return precedence;
    }
    
    @Override
    public TextMatcher createMatcher(String iTextPattern) 
    {
        Intrinsics.checkNotNullParameter(iTextPattern, "text");
        return pattern.matcher(iTextPattern);
    }

    @Override
    public String toString() {
        return key;
    }
}
