/*
 * Shared DelimiterProcessor with five pairs: parentheses, braces, square brackets, and single and
 * double quotes, where each quote closes itself.
 */
package app.editor.settings2;

import app.autocomplete.Delimiter;
import app.autocomplete.DelimiterProcessor;

public abstract class BracketPairs {
    public static final DelimiterProcessor BRACKET_PAIRS = new DelimiterProcessor(new Delimiter('(', ')'), new Delimiter('{', '}'), new Delimiter('[', ']'), new Delimiter('\'', '\''), new Delimiter('\"', '\"'));
}
