package app.textmate;

import app.editor.util.FailureDialogKt;
import c8.a_2;
import f7.c_2;
import app.collections.j_2;
import app.collections.s_2;
import app.collections.w_2;
import java.util.HashMap;

/**
 * Same key dispatch as the rule reader, but a nested repository is kept in its own holder, so the
 * main repository is left unchanged.
 */
public final class BeginEndIncludableReader implements c_2 {
    public final w_2 name;
    public final a_2 readIncludable;
    public final w_2 contentName;
    public final w_2 match;
    public final w_2 begin;
    public final w_2 end;
    public final s_2 applyEndPatternLast;
    public final w_2 whilePattern;
    public final w_2 include;
    public final w_2 captures;
    public final HashMap mainRepository;
    public final w_2 beginCaptures;
    public final w_2 endCaptures;
    public final w_2 whileCaptures;
    public final w_2 patterns;
    public final w_2 repository;

    public BeginEndIncludableReader(w_2 name, a_2 readIncludable, w_2 contentName, w_2 match, w_2 begin, w_2 end, s_2 applyEndPatternLast, w_2 whilePattern, w_2 include, w_2 captures, HashMap mainRepository, w_2 beginCaptures, w_2 endCaptures, w_2 whileCaptures, w_2 patterns, w_2 repository) {
        this.name = name;
        this.readIncludable = readIncludable;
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
        this.repository = repository;
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        w_2 name = this.name;
        j_2.f("$name", name);
        a_2 parser = this.readIncludable;
        j_2.f("$this_readIncludable", parser);
        w_2 contentName = this.contentName;
        j_2.f("$contentName", contentName);
        w_2 match = this.match;
        j_2.f("$match", match);
        w_2 begin = this.begin;
        j_2.f("$begin", begin);
        w_2 end = this.end;
        j_2.f("$end", end);
        s_2 applyEndPatternLast = this.applyEndPatternLast;
        j_2.f("$applyEndPatternLast", applyEndPatternLast);
        w_2 whilePattern = this.whilePattern;
        j_2.f("$while", whilePattern);
        w_2 include = this.include;
        j_2.f("$include", include);
        w_2 captures = this.captures;
        j_2.f("$captures", captures);
        HashMap mainRepository = this.mainRepository;
        j_2.f("$mainRepository", mainRepository);
        w_2 beginCaptures = this.beginCaptures;
        j_2.f("$beginCaptures", beginCaptures);
        w_2 endCaptures = this.endCaptures;
        j_2.f("$endCaptures", endCaptures);
        w_2 whileCaptures = this.whileCaptures;
        j_2.f("$whileCaptures", whileCaptures);
        w_2 patterns = this.patterns;
        j_2.f("$patterns", patterns);
        w_2 repository = this.repository;
        j_2.f("$repository", repository);
        j_2.f("field", str);
        switch (str) {
            case "match":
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
                whilePattern.f = FailureDialogKt.parseString(parser);
                return true;
            case "include":
                include.f = FailureDialogKt.parseString(parser);
                return true;
            case "captures":
                captures.f = FailureDialogKt.parseDictEntriesIndexed(parser, mainRepository);
                return true;
            case "name":
                name.f = FailureDialogKt.parseString(parser);
                return true;
            case "patterns":
                patterns.f = FailureDialogKt.parsePatterns(parser, mainRepository);
                return true;
            case "repository":
                // The repository is parsed with the main repository passed in, so names inside it
                // can still resolve against outer entries, yet the result stays local to this
                // includable.
                repository.f = FailureDialogKt.parseDictEntries(parser, mainRepository);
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
                return false;
        }
    }
}
