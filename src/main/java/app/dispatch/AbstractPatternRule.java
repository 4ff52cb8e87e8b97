/*
 * Abstract Delimiter that adds no members of its own; PatternRule extends it.
 */
package app.dispatch;

public abstract class AbstractPatternRule extends Delimiter
{
}
