/*
 * Lists the bracket and quote pairs given to the autocomplete DelimiterProcessor: parentheses,
 * braces, square brackets, single quotes and double quotes.
 */
package app.quaderen;

import app.autocomplete.Delimiter;
import app.autocomplete.DelimiterProcessor;

public abstract class BracketPairs {
    public static final DelimiterProcessor PAIRS = new DelimiterProcessor(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
