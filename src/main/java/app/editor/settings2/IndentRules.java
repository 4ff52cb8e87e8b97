/*
 * Fixed list of two IndentRule entries, one for braces and one for parentheses, each with its own
 * identifier key.
 */
package app.editor.settings2;

import kotlin.collections.CollectionsKt;

import app.code.indent.IndentRule;

import java.util.List;

public abstract class IndentRules {
    public static final List INDENT_RULES = CollectionsKt.listOf(new IndentRule[]{new IndentRule("kotlin.indent.rule.1", "{", "}"), new IndentRule("kotlin.indent.rule.2", "(", ")")});
}
