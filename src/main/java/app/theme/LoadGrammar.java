/*
 * Looks up a grammar by scope name in the shared TextMateSetup.grammars registry. When one is
 * found, it wraps the grammar and that registry in a new TextMateConfig, stores it in
 * TextMateSetup.configs under the scope name and returns it. A scope with no grammar data or no
 * grammar yields null and stores nothing. The registry must be initialized before v runs.
 */
package app.theme;

import kotlin.ResultKt;
import app.holder2.TaggedPair;
import app.textmate.GrammarData;
import app.textmate.TextMateConfig;
import app.textmate.TextMateGrammar;

import x7.y_2;

public final class LoadGrammar extends Y6.i implements f7.e_2 {
    /**
     * Scope looked up by v; b passes it on to each new instance it creates.
     */
    public final String scopeName;

    public LoadGrammar(String scopeName, W6.d_2 continuation) {
        super(2, continuation);
        this.scopeName = scopeName;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object value) {
        return new LoadGrammar(this.scopeName, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion through b, then runs v on that
        // instance with Unit.
        return ((LoadGrammar) b((W6.d_2) completion, (y_2) scope)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object result) {
        // Rethrows a failed incoming result before the registry is touched.
        ResultKt.throwOnFailure(result);
        TaggedPair taggedPair = TextMateSetup.grammars;
        TextMateGrammar textMateGrammar = null;
        if (taggedPair == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("grammars");
            // Never reached, because the call above always throws.
            throw null;
        }
        String scope = this.scopeName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scopeName");
        GrammarData grammarData = taggedPair.getScope(scope);
        if (grammarData != null) {
            textMateGrammar = grammarData.grammar;
        }
        if (textMateGrammar == null) {
            return null;
        }
        // The registry is read and checked a second time for the config it is paired with; an
        // uninitialized registry throws here the same way.
        TaggedPair registry = TextMateSetup.grammars;
        if (registry == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("grammars");
            throw null;
        }
        TextMateConfig config = new TextMateConfig(textMateGrammar, registry);
        TextMateSetup.configs.put(scope, config);
        return config;
    }
}
