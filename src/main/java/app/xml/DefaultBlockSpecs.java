/*
 * Builds, once at class load, a fixed two-entry list. The first entry is an "element" IndentRule
 * made from two TokenMatcher instances and the numbers 1, 0, 0, followed by a "block" rule between
 * "{" and "}".
 */
package app.xml;

import app.code.indent.IndentRule;

import app.holder.MultiTaskHandler;

import app.index.SelectorFunction;

import app.settings.SelectorAdapter;

import app.matchers.TokenMatcher;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Block specs: element tags and curly-brace blocks. */
public abstract class DefaultBlockSpecs {
    public static final List defaultSpecs = CollectionsKt.listOf(new IndentRule[]{
        new IndentRule("element",
            new TokenMatcher(new MultiTaskHandler(10)),
            new TokenMatcher(new SelectorAdapter(7, new SelectorFunction(4))),
            1, 0, 0),
        new IndentRule("block", "{", "}")
    });
}
