/*
 * Holds one shared DelimiterProcessor in which each quote character also closes its own pair.
 */
package app.xml;

import app.autocomplete.Delimiter;
import app.autocomplete.DelimiterProcessor;

/** Single-quote and double-quote pair delimiters. */
public abstract class QuotePairs {
    public static final DelimiterProcessor quotePairs = new DelimiterProcessor(
        new Delimiter('\'', '\''), new Delimiter('"', '"'));
}
