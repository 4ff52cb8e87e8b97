/*
 * Models a begin/while grammar rule that pairs a begin pattern with a while pattern. Key
 * derivation mirrors the begin/end rule but falls back to the while captures. Both patterns are
 * compiled at construction with no back-reference handling and wrapped in begin and while span
 * objects. matcher uses the begin pattern held by beginSource. equals, hashCode and toString
 * consider only the seven constructor inputs.
 */
package app.textmate;

import app.dispatch.BeginSpan;
import app.dispatch.CompositeRule;
import app.dispatch.WhileSpan;
import matching.TextMatcher;
import matching.TextPattern;
import matching.Precedence;
import kotlin.jvm.internal.Intrinsics;
import util.DataClassSupport;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.List;
import java.util.Map;

public final class BeginWhileRule extends CompositeRule implements GrammarRule
{
    public final Map beginCaptures;
    public final String begin;
    public final BeginSpan beginSource;
    public final OnigmoPattern compiledBegin;
    /**
     * OnigmoPattern view of the while pattern; null when compile returned another kind of
     * TextPattern.
     */
    public final OnigmoPattern compiledWhile;
    public final String contentName;
    public final String[] contentNameScopes;
    public final String name;
    public final Map whileCaptures;
    public final String whileText;
    public final WhileSpan whileSource;
    public final String[] nameScopes;
    public final List patterns;
    public final int depthLimit;
    public final String ruleKey;
    public final Precedence scanOrder;


    public BeginWhileRule(String name, String contentName, String begin, String whileText, Map beginCaptures, Map whileCaptures, List patterns)
    {
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(whileText, "while");
        Intrinsics.checkNotNullParameter(beginCaptures, "beginCaptures");
        Intrinsics.checkNotNullParameter(whileCaptures, "whileCaptures");
        Intrinsics.checkNotNullParameter(patterns, "patterns");
        String scopeSource;
        // Scope text for the key is name, else contentName, else the first capture name of
        // beginCaptures, else that of whileCaptures; when all are null the key looks like
        // "Rule[3]".
        if (name!=null)
        {
            scopeSource=name;
        }
        else
        {
            if (contentName!=null)
            {
                scopeSource=contentName;
            }
            else
            {
                scopeSource=RuleSupport.firstCaptureName(beginCaptures);
                if (scopeSource==null)
                {
                    scopeSource=RuleSupport.firstCaptureName(whileCaptures);
                }
            }
        }
        String key=RuleSupport.newKey(scopeSource);
        TextPattern regex=RuleSupport.compile(begin, false);
        // Unlike the end pattern of a begin/end rule, while is compiled at once with deferral off,
        // so a back-reference in it is compiled as written and is never filled from the begin
        // match.
        TextPattern whileRegex=RuleSupport.compile(whileText, false);
        Precedence scanOrder=Precedence.ORDER;

        Intrinsics.checkNotNullParameter(key, "key");

        super();
        this.ruleKey=key;
        this.depthLimit=100;
        this.scanOrder=scanOrder;
        // beginSource keeps the begin pattern, and matcher reads it back from there, so no
        // separate regex field is stored.
        this.beginSource=new BeginSpan(this, regex);

        this.whileSource=new WhileSpan(this, whileRegex);
        this.name=name;
        this.contentName=contentName;
        this.begin=begin;
        this.whileText=whileText;
        this.beginCaptures=beginCaptures;
        this.whileCaptures=whileCaptures;
        this.patterns=patterns;
        this.nameScopes=RuleSupport.splitScopes(name);
        this.contentNameScopes=RuleSupport.splitScopes(contentName);
        TextPattern pattern=regex;
        this.compiledBegin=pattern instanceof OnigmoPattern ? (OnigmoPattern)pattern : null;
        TextPattern pattern2=whileRegex;
        this.compiledWhile=pattern2 instanceof OnigmoPattern ? (OnigmoPattern)pattern2 : null;
    }

    @Override
    public final String getKey()
    {
        return this.ruleKey;
    }

    @Override
    public final int getDepthLimit()
    {
        return this.depthLimit;
    }

    @Override
    public final boolean isSpecial()
    {
        return false;
    }

    @Override
    public final Precedence getOrder()
    {
        return this.scanOrder;
    }

    @Override
    public final TextMatcher matcher(String text)
    {
        Intrinsics.checkNotNullParameter(text, "text");
        return this.beginSource.pattern.matcher(text);
    }

    /**
     * ruleKey is not compared, so rules built from identical inputs are equal despite their
     * distinct keys.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this==obj) return true;
        if (!(obj instanceof BeginWhileRule)) return false;
        BeginWhileRule beginWhileRule=(BeginWhileRule)obj;
        if (!Intrinsics.areEqual(this.name,beginWhileRule.name)) return false;
        if (!Intrinsics.areEqual(this.contentName,beginWhileRule.contentName)) return false;
        if (!Intrinsics.areEqual(this.begin,beginWhileRule.begin)) return false;
        if (!Intrinsics.areEqual(this.whileText,beginWhileRule.whileText)) return false;
        if (!Intrinsics.areEqual(this.beginCaptures,beginWhileRule.beginCaptures)) return false;
        if (!Intrinsics.areEqual(this.whileCaptures,beginWhileRule.whileCaptures)) return false;
        if (!Intrinsics.areEqual(this.patterns,beginWhileRule.patterns)) return false;
        return true;
    }

    /**
     * A 31-based mix of the same seven fields as equals, which keeps the hashes of equal rules
     * equal.
     */
    @Override
    public final int hashCode()
    {
        String name=this.name;
        int nameHash=(name==null?0:name.hashCode())*31;
        String contentName=this.contentName;
        return this.patterns.hashCode()+(this.whileCaptures.hashCode()
        +(this.beginCaptures.hashCode()+DataClassSupport.hashWith(DataClassSupport.hashWith((nameHash+(contentName!=null ?contentName.hashCode() : 0))*31, 31, this.begin), 31, this.whileText))*31)*31;
    }

    @Override
    public final String toString()
    {
        return DataClassSupport.closeWith(
            new StringBuilder(
                "TextMateBeginWhileRule(name=").append(this.name).append(", contentName=").append(this.contentName)
                .append(", begin=").append(this.begin).append(", while=").append(this.whileText)
                .append(", beginCaptures=").append(this.beginCaptures).append(", whileCaptures=").append(this.whileCaptures).append(", patterns=")
        , this.patterns, ')');
    }

}
