/*
 * Abstract subclass of CloneableSpan that declares no members of its own.
 */
package text.span;

public abstract class AbstractSpanBase extends CloneableSpan {
}
