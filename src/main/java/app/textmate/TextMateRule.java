package app.textmate;

/**
 * Any entry of a grammar's pattern list or repository.
 */
public interface TextMateRule {
}
