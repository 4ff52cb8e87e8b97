package app.dispatch;

import matching.Precedence;
import matching.TextMatcher;

/**
 * A rule that opens a region (begin/end, begin/while). It is a Delimiter whose begin pattern finds
 * the region; its own names for the Delimiter members are the depth limit (priority), the special
 * flag, the scan order (precedence) and matcher.
 */
public abstract class CompositeRule extends AbstractPatternRule
{
    public abstract int getDepthLimit();

    public abstract boolean isSpecial();

    public abstract Precedence getOrder();

    public abstract TextMatcher matcher(String text);

    @Override
    public final int getPriority()
    {
        return getDepthLimit();
    }

    @Override
    public final boolean isEnabled()
    {
        return isSpecial();
    }

    @Override
    public final Precedence getPrecedence()
    {
        return getOrder();
    }

    @Override
    public final TextMatcher createMatcher(String text)
    {
        return matcher(text);
    }
}
