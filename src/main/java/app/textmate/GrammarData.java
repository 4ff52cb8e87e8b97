/*
 * Pairs a grammar with a repository map of its own: a new HashMap, passed with the grammar's
 * repository to DragKt.putAll, and never the grammar's map object itself.
 */
package app.textmate;

import app.util.DragKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Map;

public final class GrammarData {
    public final TextMateGrammar grammar;
    public final Map repository;

    public GrammarData(TextMateGrammar textMateGrammar) {
        Intrinsics.checkNotNullParameter(textMateGrammar, "grammar");
        HashMap hashMap = new HashMap();
        DragKt.putAll(hashMap, textMateGrammar.repository);
        this.grammar = textMateGrammar;
        this.repository = hashMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        GrammarData grammarData = obj instanceof GrammarData ? (GrammarData) obj : null;
        // Equality and hashing cover both fields, so two instances built from the same grammar are
        // unequal once their repositories differ.
        return grammarData != null && Intrinsics.areEqual(this.grammar, grammarData.grammar) && Intrinsics.areEqual(this.repository, grammarData.repository);
    }

    public final int hashCode() {
        // Grammar hash times 31 plus the repository hash.
        return this.repository.hashCode() + (this.grammar.hashCode() * 31);
    }

    public final String toString() {
        return "GrammarData(grammar=" + this.grammar + ", repository=" + this.repository + ")";
    }
}
