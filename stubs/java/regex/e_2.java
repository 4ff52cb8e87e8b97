// Stand-in for kotlin.text.MatchResult under the name the decompiled code uses: wraps the library's match and
// answers for it; b() is its range.
package regex;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class e_2 implements MatchResult {
    private final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    /** range */
    public IntRange b() {
        return match.getRange();
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = match.next();
        return next == null ? null : new e_2(next);
    }
}
