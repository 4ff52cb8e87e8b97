/*
 * Holds two Java indent rules: one pairs "{" with "}", and the other pairs the keywords if, else,
 * for, while and do with the pattern [;{].
 */
package app.quaderen;

import app.code.indent.IndentRule;

import java.util.List;

public abstract class IndentRuleTable {
    public static final List rules = kotlin.collections.CollectionsKt.listOf(new IndentRule[]{new IndentRule("java.indent.rule.1", "{", "}"),
            new IndentRule("java.indent.rule.2", new p7.h_2("if|else|for|while|do"), new p7.h_2("[;{]"))});
}
