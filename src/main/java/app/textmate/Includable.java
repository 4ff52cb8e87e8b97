package app.textmate;

/**
 * A repository entry that is only a group of patterns with its own repository.
 */
public interface Includable extends TextMateRule {
}
