/*
 * Ties a grammar to a registry, fixes its GrammarData once in the constructor and builds
 * lazyGrammarData from a dispatcher that receives this object.
 */
package app.textmate;

import app.dispatch.LambdaDispatcher;
import app.dispatch.RuleGroup;
import app.dispatch.RuleRegistry;
import app.holder2.TaggedPair;
import kotlin.jvm.internal.Intrinsics;

public final class TextMateConfig {
    public final TextMateGrammar grammar;
    public final TaggedPair registry;
    public final GrammarData grammarData;
    public final RuleGroup lazyGrammarData;

    public TextMateConfig(TextMateGrammar textMateGrammar, TaggedPair taggedPair) {
        Intrinsics.checkNotNullParameter(taggedPair, "registry");
        this.grammar = textMateGrammar;
        this.registry = taggedPair;
        // A grammar with no scopeName always gets its own GrammarData, since getScope is never
        // called for it.
        String str = textMateGrammar.scopeName;
        GrammarData grammarData;
        // prefer the registry's data for this scope, otherwise build it from the grammar
        if (str == null || (grammarData = taggedPair.getScope(str)) == null) {
            grammarData = new GrammarData(textMateGrammar);
        }
        this.grammarData = grammarData;
        // The dispatcher is given this object before the constructor ends; at that point
        // lazyGrammarData itself is still unset.
        this.lazyGrammarData = RuleRegistry.build(new LambdaDispatcher(18, this));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TextMateConfig textMateConfig = obj instanceof TextMateConfig ? (TextMateConfig) obj : null;
        // Equality and hash use only grammar and registry; grammarData and lazyGrammarData are
        // derived in the constructor and left out.
        return textMateConfig != null && Intrinsics.areEqual(this.grammar, textMateConfig.grammar) && Intrinsics.areEqual(this.registry, textMateConfig.registry);
    }

    public final int hashCode() {
        return this.registry.hashCode() + (this.grammar.hashCode() * 31);
    }

    public final String toString() {
        return "TextMateConfig(grammar=" + this.grammar + ", registry=" + this.registry + ")";
    }
}
