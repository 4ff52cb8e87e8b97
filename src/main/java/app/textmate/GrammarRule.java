package app.textmate;

/**
 * Implemented by the rules that carry their own regular expressions
 * (match, begin/end and begin/while rules).
 */
public interface GrammarRule extends TextMateRule {}
