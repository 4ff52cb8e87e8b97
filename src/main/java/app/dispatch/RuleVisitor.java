/*
 * Type under which RuleMarker stores its action; it adds nothing to RuleCallbacks.
 */
package app.dispatch;

public interface RuleVisitor<T> extends RuleCallbacks<T> {
}
