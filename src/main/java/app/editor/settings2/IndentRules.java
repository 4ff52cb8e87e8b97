package app.editor.settings2;

import S6.r_2;

import app.code.indent.IndentRule;

import java.util.List;

public abstract class IndentRules {
    /**
     * A fixed list of two rules, braces first and then parentheses, built once at class load.
     */
    public static final List INDENT_RULES = r_2.E0(new IndentRule[]{new IndentRule("kotlin.indent.rule.1", "{", "}"), new IndentRule("kotlin.indent.rule.2", "(", ")")});
}
