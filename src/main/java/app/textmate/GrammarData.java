package app.textmate;

import app.util.DragKt;
import app.collections.j_2;
import java.util.HashMap;
import java.util.Map;

/**
 * Pairs a grammar with its own HashMap filled from the grammar's repository, so entries added here
 * do not write into the grammar's map.
 */
public final class GrammarData {
    public final TextMateGrammar grammar;
    public final Map repository;

    public GrammarData(TextMateGrammar textMateGrammar) {
        j_2.f("grammar", textMateGrammar);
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
        return grammarData != null && j_2.a(this.grammar, grammarData.grammar) && j_2.a(this.repository, grammarData.repository);
    }

    public final int hashCode() {
        // Equals and hashCode include the repository, so entries added later change both values.
        return this.repository.hashCode() + (this.grammar.hashCode() * 31);
    }

    public final String toString() {
        return "GrammarData(grammar=" + this.grammar + ", repository=" + this.repository + ")";
    }
}
