/*
 * Abstract Rule that can build a TextMatcher over a given text, and reports an enabled flag, a
 * priority and a Precedence.
 */
package app.dispatch;

import matching.Precedence;
import matching.TextMatcher;

public abstract class Delimiter extends Rule
{
    public abstract boolean isEnabled();

    public abstract int getPriority();

    public abstract Precedence getPrecedence();
    
    public abstract TextMatcher createMatcher(final String p0);
}
