/*
 * Describes one indentation rule: a name, a start pattern, an optional end pattern, and three
 * levels that must each be zero or more. The main constructor rejects negative levels and then
 * wraps each pattern in a PatternRule named after the rule. The convenience constructors default
 * level to 1 and both other levels to 0, and the string form wraps both strings with p7.i.LITERAL.
 * Equality and hashing cover the name, the patterns and the levels, but not the derived
 * PatternRule fields.
 */
package app.code.indent;

import app.dispatch.RootSpan;
import app.dispatch.PatternRule;
import hashing.HashUtil;
import matching.TextPattern;
import patterns.RegexAdapter;

public final class IndentRule {

    public final String name;

    public final TextPattern start;

    public final TextPattern end;

    public final int level;

    public final int startLevel;

    public final int endLevel;

    public final PatternRule startRule;

    public final PatternRule endRule;

    public IndentRule(String name, TextPattern start, TextPattern end, int level, int startLevel, int endLevel) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.level = level;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        // Checked after the fields are assigned, so a negative value throws before any PatternRule is
        // built.
        if (level < 0) {
            throw new IllegalArgumentException("the level can't be negative".toString());
        }
        if (startLevel < 0) {
            throw new IllegalArgumentException("the start level can't be negative".toString());
        }
        if (endLevel < 0) {
            throw new IllegalArgumentException("the end level can't be negative".toString());
        }
        // Both PatternRules get identical extra arguments and differ only in their name prefix and
        // pattern. endRule stays null when end is null, so a caller must check it before use.
        this.startRule = new PatternRule("IndentStart[" + name + "]", start, 70, true, null, 16);
        this.endRule = end != null ? new PatternRule("IndentEnt[" + name + "]", end, 70, true, null, 16) : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndentRule)) {
            return false;
        }
        IndentRule indentRule = (IndentRule) obj;
        RootSpan rootSpan = RootSpan.ROOT;
        return rootSpan.equals(rootSpan) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, indentRule.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.start, indentRule.start) && kotlin.jvm.internal.Intrinsics.areEqual(this.end, indentRule.end) && this.level == indentRule.level && this.startLevel == indentRule.startLevel && this.endLevel == indentRule.endLevel;
    }

    public final int hashCode() {
        // HashUtil.mix seeds the hash from the name. Then start, end (0 when null) and the three
        // levels are folded in, each step multiplied by 31.
        int nameAndStart = (this.start.hashCode() + HashUtil.mix(1110254808, 31, this.name)) * 31;
        TextPattern end = this.end;
        return ((((((nameAndStart + (end == null ? 0 : end.hashCode())) * 31) + this.level) * 31) + this.startLevel) * 31) + this.endLevel;
    }

    public final String toString() {
        return this.name;
    }

    public IndentRule(String name, String start, String end) {
        this(name, new p7.h_2(start, p7.i.LITERAL), new p7.h_2(end, p7.i.LITERAL), 1, 0, 0);
    }

    public IndentRule(String name, p7.h_2 startPattern, p7.h_2 endPattern) {
        this(name, startPattern, endPattern, 1, 0, 0);
    }

    public IndentRule(String name, p7.h_2 startPattern, p7.h_2 endPattern, int level, int startLevel, int endLevel) {
        // A null endPattern stays null instead of being wrapped, which produces a rule with no end
        // pattern and no endRule.
        this(name, new RegexAdapter(startPattern), endPattern != null ? new RegexAdapter(endPattern) : null, level, startLevel, endLevel);
    }
}
