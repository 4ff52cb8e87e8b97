/*
 * Pairs a parent rule with its entries: position mapped to a map from rule key to rule. Both
 * levels keep insertion order.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class RuleState {

    public final Rule rule;

    public final LinkedHashMap entries = new LinkedHashMap();

    public RuleState(Rule rule) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.rule = rule;
    }
}
