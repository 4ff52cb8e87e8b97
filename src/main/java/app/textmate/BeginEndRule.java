/*
 * Models a begin/end grammar rule, whose region opens at a begin match and closes at an end match.
 * The constructor derives a unique key from the name, the content name or a capture name. It
 * compiles the begin pattern, compiles the end pattern unless it holds back-references, and wraps
 * both in start, content and end span objects. matcher scans for the begin pattern; endMatcher
 * then gives the end matcher, rebuilding the end pattern from the begin match's groups when
 * back-references were recorded. equals, hashCode and toString cover only the eight constructor
 * inputs, so the generated key and compiled patterns never affect equality.
 */
package app.textmate;

import kotlin.collections.ArraysKt;
import archive.ArchiveEntryFilter;
import app.dispatch.Anchor;
import app.dispatch.CompositeRule;
import app.dispatch.ContentSpan;
import app.dispatch.EndSpan;
import app.dispatch.StartSpan;
import matching.ActionKind;
import matching.TextMatcher;
import matching.TextPattern;
import matching.Precedence;
import kotlin.jvm.internal.Intrinsics;
import sequences.MappedSequence;
import kotlin.sequences.SequencesKt;
import text.TextRegex;
import util.DataClassSupport;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class BeginEndRule extends CompositeRule implements GrammarRule
{
    public final Map beginCaptures;
    public final String begin;
    public final StartSpan beginSource;
    public final OnigmoPattern compiledBegin;
    public final OnigmoPattern compiledEnd;
    public final String contentName;
    /**
     * Whitespace-split parts of contentName, or null when contentName is null; nameScopes does the
     * same for name.
     */
    public final String[] contentNameScopes;
    public final boolean applyEndPatternLast;
    /**
     * Back-reference spans found in end, each with a group number and start/end offsets into the
     * end text; endMatcher replaces these spans.
     */
    public final BackReference[] captureRules;
    public final Map endCaptures;
    public final String end;
    public final EndSpan endSource;
    public final String name;
    public final String[] nameScopes;
    public final List patterns;
    /**
     * END_LAST when applyEndPatternLast is set, END_FIRST otherwise.
     */
    public final Anchor endPriority;
    public final int depthLimit;
    public final TextPattern beginRegex;
    public final String ruleKey;
    public final Precedence scanOrder;
    public final ContentSpan nameSource;

    public BeginEndRule(String name, String contentName, String begin, String end, boolean applyEndPatternLast, Map beginCaptures, Map endCaptures, List patterns)
    {
        String scopeSource;
        List patternList=patterns;
        TextPattern endRegex;
        TextPattern regex;
        String key;
        Anchor anchorEndLast;
        Precedence scanOrder;
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(beginCaptures, "beginCaptures");
        Intrinsics.checkNotNullParameter(endCaptures, "endCaptures");
        Intrinsics.checkNotNullParameter(patternList, "patterns");
        // Scope text for the key is name, else contentName, else the first capture name of
        // beginCaptures, else that of endCaptures; when all are null the key has no scope part.
        if (name==null)
        {
            if (contentName==null)
            {
                scopeSource=RuleSupport.firstCaptureName(beginCaptures);
                if (scopeSource==null)
                {
                    scopeSource=RuleSupport.firstCaptureName(endCaptures);
                }
            }
            else
            {
                scopeSource=contentName;
            }
        }
        else
        {
            scopeSource=name;
        }

        // Example: with name null, contentName "string.quoted" and the counter reaching 7, the key
        // is "Rule[string.quoted:7]".
        key=RuleSupport.newKey(scopeSource);
        regex=RuleSupport.compile(begin, false);
        // The end pattern is deferred: if it contains a back-reference such as \1, compile returns
        // the placeholder instead of a compiled pattern, because the real pattern depends on each
        // begin match.
        endRegex=RuleSupport.compile(end, true);
        anchorEndLast=applyEndPatternLast ? Anchor.END_LAST : Anchor.END_FIRST;
        scanOrder=Precedence.ORDER;

        Intrinsics.checkNotNullParameter(key, "key");

        super();
        this.ruleKey=key;
        this.beginRegex=regex;
        this.endPriority=anchorEndLast;
        this.depthLimit=100;
        this.scanOrder=scanOrder;
        this.beginSource=new StartSpan(this, this.beginRegex);

        this.nameSource=new ContentSpan(this);
        // endSource therefore wraps the placeholder when end has back-references; endMatcher
        // bypasses it in that case whenever a begin match is supplied.
        this.endSource=new EndSpan(this, endRegex);
        this.name=name;
        this.contentName=contentName;
        this.begin=begin;
        this.end=end;
        this.applyEndPatternLast=applyEndPatternLast;
        this.beginCaptures=beginCaptures;
        this.endCaptures=endCaptures;
        this.patterns=patternList;
        this.nameScopes=RuleSupport.splitScopes(name);
        this.contentNameScopes=RuleSupport.splitScopes(contentName);
        TextPattern beginPattern=regex;
        // Typed views for callers that need the OnigmoPattern itself; each is null when compile
        // returned another kind of TextPattern.
        this.compiledBegin=beginPattern instanceof OnigmoPattern ? (OnigmoPattern)beginPattern : null;
        TextPattern endPattern=endRegex;
        this.compiledEnd=endPattern instanceof OnigmoPattern ? (OnigmoPattern)endPattern : null;

        // Back-references found in the end pattern, kept in reverse order.
        Object references=SequencesKt.toList(
            new MappedSequence(TextRegex.findAll(RuleSupport.backReferencePattern, end), new ArchiveEntryFilter(end, 2), 1)
        );
        this.captureRules=(BackReference[])((Collection)references).toArray(new BackReference[0]);
        // Reversing puts the later references first. Each replacement in endMatcher then edits
        // text to the right of the spans still pending, so their recorded offsets stay valid after
        // replacements change the length.
        ArraysKt.reverse(this.captureRules);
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

    /**
     * Only the begin pattern decides where this rule starts; the end pattern comes into play later
     * through endMatcher.
     */
    @Override
    public final TextMatcher matcher(String text)
    {
        Intrinsics.checkNotNullParameter(text, "text");
        return this.beginRegex.matcher(text);
    }

    /**
     * Two rules built from the same inputs are equal even though their keys differ, because
     * ruleKey and the compiled patterns are not compared.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this==obj) return true;
        if (!(obj instanceof BeginEndRule)) return false;
        BeginEndRule beginEndRule=(BeginEndRule)obj;
        if (!Intrinsics.areEqual(this.name, beginEndRule.name)) return false;
        if (!Intrinsics.areEqual(this.contentName, beginEndRule.contentName)) return false;
        if (!Intrinsics.areEqual(this.begin, beginEndRule.begin)) return false;
        if (!Intrinsics.areEqual(this.end, beginEndRule.end)) return false;
        if (this.applyEndPatternLast!=beginEndRule.applyEndPatternLast) return false;
        if (!Intrinsics.areEqual(this.beginCaptures, beginEndRule.beginCaptures)) return false;
        if (!Intrinsics.areEqual(this.endCaptures, beginEndRule.endCaptures)) return false;
        if (!Intrinsics.areEqual(this.patterns, beginEndRule.patterns)) return false;
        return true;
    }

    /**
     * Returns the matcher for the end pattern, with its back-references
     * replaced by the groups of the begin match when there are any.
     */
    public final TextMatcher endMatcher(String text, int startIndex, int endIndex, ActionKind beginMatch)
    {
        Intrinsics.checkNotNullParameter(text, "text");
        // Without recorded back-references, or without a begin match to fill them, the precompiled
        // end matcher is used; for an end with back-references that matcher comes from the
        // placeholder pattern.
        if (this.captureRules.length!=0&&beginMatch!=null)
        {
            StringBuilder sb=new StringBuilder(this.end);
            for (BackReference reference : this.captureRules)
            {
                // A group that took no part in the begin match becomes an empty string, so its
                // back-reference is simply removed. Example: end </\1> with group 1 = "div"
                // replaces offsets 2 to 4 and gives </div>.
                CharSequence charSequence=beginMatch.group(reference.group);
                String groupText;
                if (charSequence==null||(groupText=charSequence.toString())==null) groupText="";
                // Escaping makes the captured text match literally; a group "a.b" is inserted as
                // a\.b.
                sb.replace(reference.start, reference.end, escapeRegex(groupText));
            }
            String resolved=sb.toString();
            Intrinsics.checkNotNullExpressionValue(resolved, "toString(...)");
            // Compiled anew on every call, with deferral off because no back-references remain; a
            // failed compile yields the placeholder through compile.
            return RuleSupport.compile(resolved, false).matcher(text);
        }
        return this.endSource.createMatcher(text);
    }

    /**
     * Puts a backslash before each character found in the listed set and copies every other
     * character unchanged; "1+1" becomes 1\+1.
     */
    private static String escapeRegex(String s)
    {
        StringBuilder out=new StringBuilder(s.length());
        for (int i=0; i<s.length(); i++)
        {
            char c=s.charAt(i);
            if ("\\^$.|?*+()[]{}-#".indexOf(c)>=0) out.append('\\');
            out.append(c);
        }
        return out.toString();
    }

    /**
     * Mixes the same eight fields as equals with factor 31, using 1231 or 1237 for the boolean as
     * Boolean.hashCode does, so equal rules hash alike.
     */
    @Override
    public final int hashCode()
    {
        String name=this.name;
        int nameHash=(name==null ? 0 : name.hashCode())*31;
        String contentName=this.contentName;
        int mixed=DataClassSupport.hashWith(DataClassSupport.hashWith((nameHash+(contentName!=null ? contentName.hashCode() : 0))*31, 31, this.begin), 31, this.end);
        return this.patterns.hashCode()
            +(this.endCaptures.hashCode()+(this.beginCaptures.hashCode()
            +(mixed+(this.applyEndPatternLast ? 1231 : 1237))*31)*31)*31;
    }

    @Override
    public final String toString()
    {
        return DataClassSupport.closeWith(new StringBuilder("TextMateBeginEndRule(name=")
        .append(this.name).append(", contentName=").append(this.contentName)
        .append(", begin=").append(this.begin).append(", end=").append(this.end)
        .append(", applyEndPatternLast=").append(this.applyEndPatternLast)
        .append(", beginCaptures=").append(this.beginCaptures)
        .append(", endCaptures=").append(this.endCaptures)
        .append(", patterns="), this.patterns, ')');
    }

}
