/*
 * Base type of every rule; subclasses supply the string key that RuleRegistry uses to group and
 * deduplicate rules.
 */
package app.dispatch;

public abstract class Rule {

    public abstract String getKey();
}
