/*
 * Parses one key of a rule dictionary from the parser in readRule, storing its value in the
 * matching holder supplied at construction and returning true, or returning false for an unknown
 * key. Strings, the applyEndPatternLast boolean, indexed capture maps and the pattern list each go
 * through their own reader helper. The repository key behaves differently: its entries are merged
 * straight into mainRepository, which every nested reader call also receives.
 */
package app.textmate;

import app.editor.util.FailureDialogKt;
import c8.a_2;
import f7.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.collections.s_2;
import app.collections.w_2;
import java.util.HashMap;

/**
 * Differs from the includable reader in having no repository holder; repository entries land in
 * the shared map instead.
 */
public final class BeginEndRuleReader implements c_2 {
    public final w_2 name;
    public final a_2 readRule;
    public final w_2 contentName;
    public final w_2 match;
    public final w_2 begin;
    public final w_2 end;
    public final s_2 applyEndPatternLast;
    public final w_2 whilePattern;
    public final w_2 include;
    public final w_2 captures;
    /**
     * Shared with every reader call below and also written by l itself when a repository key is
     * read.
     */
    public final HashMap mainRepository;
    public final w_2 beginCaptures;
    public final w_2 endCaptures;
    public final w_2 whileCaptures;
    public final w_2 patterns;

    public BeginEndRuleReader(w_2 name, a_2 readRule, w_2 contentName, w_2 match, w_2 begin, w_2 end, s_2 applyEndPatternLast, w_2 whilePattern, w_2 include, w_2 captures, HashMap mainRepository, w_2 beginCaptures, w_2 endCaptures, w_2 whileCaptures, w_2 patterns) {
        this.name = name;
        this.readRule = readRule;
        this.contentName = contentName;
        this.match = match;
        this.begin = begin;
        this.end = end;
        this.applyEndPatternLast = applyEndPatternLast;
        this.whilePattern = whilePattern;
        this.include = include;
        this.captures = captures;
        this.mainRepository = mainRepository;
        this.beginCaptures = beginCaptures;
        this.endCaptures = endCaptures;
        this.whileCaptures = whileCaptures;
        this.patterns = patterns;
    }

    /**
     * All captured fields and the key are null-checked before the switch, so a null reference
     * fails before the parser advances. Repeated keys overwrite the earlier holder value.
     */
    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        w_2 name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        a_2 parser = this.readRule;
        Intrinsics.checkNotNullParameter(parser, "$this_readRule");
        w_2 contentName = this.contentName;
        Intrinsics.checkNotNullParameter(contentName, "$contentName");
        w_2 match = this.match;
        Intrinsics.checkNotNullParameter(match, "$match");
        w_2 begin = this.begin;
        Intrinsics.checkNotNullParameter(begin, "$begin");
        w_2 end = this.end;
        Intrinsics.checkNotNullParameter(end, "$end");
        s_2 applyEndPatternLast = this.applyEndPatternLast;
        Intrinsics.checkNotNullParameter(applyEndPatternLast, "$applyEndPatternLast");
        w_2 whilePattern = this.whilePattern;
        Intrinsics.checkNotNullParameter(whilePattern, "$while");
        w_2 include = this.include;
        Intrinsics.checkNotNullParameter(include, "$include");
        w_2 captures = this.captures;
        Intrinsics.checkNotNullParameter(captures, "$captures");
        HashMap mainRepository = this.mainRepository;
        Intrinsics.checkNotNullParameter(mainRepository, "$mainRepository");
        w_2 beginCaptures = this.beginCaptures;
        Intrinsics.checkNotNullParameter(beginCaptures, "$beginCaptures");
        w_2 endCaptures = this.endCaptures;
        Intrinsics.checkNotNullParameter(endCaptures, "$endCaptures");
        w_2 whileCaptures = this.whileCaptures;
        Intrinsics.checkNotNullParameter(whileCaptures, "$whileCaptures");
        w_2 patterns = this.patterns;
        Intrinsics.checkNotNullParameter(patterns, "$patterns");
        Intrinsics.checkNotNullParameter(str, "key");
        switch (str) {
            case "match":
                // match, contentName, begin, end, include and name each take a single string
                // through parseString.
                match.f = FailureDialogKt.parseString(parser);
                return true;
            case "contentName":
                contentName.f = FailureDialogKt.parseString(parser);
                return true;
            case "begin":
                begin.f = FailureDialogKt.parseString(parser);
                return true;
            case "end":
                end.f = FailureDialogKt.parseString(parser);
                return true;
            case "applyEndPatternLast":
                applyEndPatternLast.f = FailureDialogKt.parseBoolean(parser);
                return true;
            case "while":
                // The "while" key goes to whilePattern, as while cannot name a Java field.
                whilePattern.f = FailureDialogKt.parseString(parser);
                return true;
            case "include":
                include.f = FailureDialogKt.parseString(parser);
                return true;
            case "captures":
                // captures, beginCaptures, endCaptures and whileCaptures use the indexed
                // dictionary reader with the shared map.
                captures.f = FailureDialogKt.parseDictEntriesIndexed(parser, mainRepository);
                return true;
            case "name":
                name.f = FailureDialogKt.parseString(parser);
                return true;
            case "patterns":
                patterns.f = FailureDialogKt.parsePatterns(parser, mainRepository);
                return true;
            case "repository":
                // The entries are parsed with mainRepository passed in and then put into that same
                // map; a name already present is replaced, so the last repository read wins.
                // Because the map object is shared, a repository key read after patterns still
                // adds to the map those earlier calls were given.
                mainRepository.putAll(FailureDialogKt.parseDictEntries(parser, mainRepository));
                return true;
            case "beginCaptures":
                beginCaptures.f = FailureDialogKt.parseDictEntriesIndexed(parser, mainRepository);
                return true;
            case "endCaptures":
                endCaptures.f = FailureDialogKt.parseDictEntriesIndexed(parser, mainRepository);
                return true;
            case "whileCaptures":
                whileCaptures.f = FailureDialogKt.parseDictEntriesIndexed(parser, mainRepository);
                return true;
            default:
                // Unknown keys return false and leave the parser where it was.
                return false;
        }
    }
}
