package app.theme;

import android.content.Context;

import app.holder2.TaggedPair;
import app.textmate.RepositoryHolder;
import app.textmate.TextMateConfig;
import app.ui2.GrammarLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The TextMate grammar registry of the app: grammars maps each scope name to the loader of its
 * bundled grammar (set by GrammarRegistrySetup; unset until then), configs caches the configs made
 * from them by scope name.
 */
public final class TextMateSetup {

    public static TaggedPair grammars;

    /** Filled from grammar-loading coroutines, so it must accept puts from any thread. */
    public static final Map<String, TextMateConfig> configs = new ConcurrentHashMap<>();

    private TextMateSetup() {
    }

    /**
     * Registers the grammar asset grammars/FILE under its scope name; it is parsed on the first
     * lookup of that scope.
     */
    public static void registerGrammar(RepositoryHolder registry, Context context, String scopeName, String file) {
        registry.repository.put(scopeName, new GrammarLoader(file, context));
    }
}
