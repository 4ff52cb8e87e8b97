/*
 * Models a single-pattern grammar rule. The constructor builds a unique key from the name or,
 * failing that, the first capture name, compiles match at once, and hands key and pattern to
 * PatternRule. Equality, hashing and text form use only name, match and captures.
 */
package app.textmate;

import app.dispatch.PatternRule;
import matching.Precedence;
import matching.TextPattern;
import kotlin.jvm.internal.Intrinsics;
import util.DataClassSupport;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Map;

public final class MatchRule extends PatternRule implements GrammarRule
{
    public final Map captures;
    public final String[] captureKeys;
    public final String match;
    public final OnigmoPattern compiledMatch;
    public final String name;

    public MatchRule(String name, String match, Map captures)
    {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(captures, "captures");
        String key=RuleSupport.newKey(name!=null
            ? name
            :RuleSupport.firstCaptureName(captures)
        );
        // Compiled with deferral off, so back-references in match are compiled as written; a
        // failed compile gives the placeholder pattern.
        TextPattern pattern=RuleSupport.compile(match, false);
        super(key, pattern, 100, false, Precedence.ORDER, 8);

        this.name=name;
        this.match=match;
        this.captures=captures;
        // Whitespace-split name, or null when name is null.
        this.captureKeys=RuleSupport.splitScopes(name);
        this.compiledMatch=pattern instanceof OnigmoPattern ? (OnigmoPattern)pattern : null;
    }

    /**
     * The generated key is left out, so rules built from identical inputs are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this==obj) return true;
        if (!(obj instanceof MatchRule)) return false;
        MatchRule matchRule=(MatchRule)obj;
        if (!Intrinsics.areEqual(this.name, matchRule.name)) return false;
        if (!Intrinsics.areEqual(this.match, matchRule.match)) return false;
        if (!Intrinsics.areEqual(this.captures, matchRule.captures)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        String name=this.name;
        return this.captures.hashCode()
            +DataClassSupport.hashWith((name==null ? 0 : name.hashCode())*31, 31, this.match);
    }

    @Override
    public String toString()
    {
        return "TextMatePatternRule(name="+this.name+", match="+this.match+", captures="+this.captures+")";
    }
}
