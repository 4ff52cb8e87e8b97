package app.grammar;

import app.autocomplete.Delimiter;
import app.autocomplete.DelimiterProcessor;

/**
 * The characters the shell script editor closes by itself: brackets, both quotes and the
 * backtick of command substitution.
 */
public abstract class GrammarPairs {
    public static final DelimiterProcessor pair = new DelimiterProcessor(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"'), new Delimiter('`', '`'));
}
