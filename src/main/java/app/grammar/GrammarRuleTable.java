package app.grammar;

import app.code.indent.IndentRule;

import java.util.List;

/**
 * Indentation rules of shell scripts: braces and parentheses, and the then/do blocks that fi and
 * done close (marked at their first letter: CodeIndenter takes a one-character mark at a line's start
 * as that line's marker).
 */
public abstract class GrammarRuleTable {
    public static final List rules = kotlin.collections.CollectionsKt.listOf(new IndentRule[]{new IndentRule("shellscript.indent.rule.1", "{", "}"),
            new IndentRule("shellscript.indent.rule.2", "(", ")"),
            new IndentRule("shellscript.indent.rule.3", new p7.h_2("\\b(then|do)\\b"), new p7.h_2("\\bf(?=i\\b)|\\bd(?=one\\b)"))});
}
