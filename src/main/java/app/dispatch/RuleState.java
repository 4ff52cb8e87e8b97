package app.dispatch;

import app.collections.NullChecks;

import java.util.LinkedHashMap;

/**
 * Per-rule entries keyed by position and kept in insertion order.
 */
public final class RuleState {

    public final Rule rule;

    public final LinkedHashMap entries = new LinkedHashMap();

    public RuleState(Rule rule) {
        NullChecks.checkNotNullParameter("rule", rule);
        this.rule = rule;
    }
}
