/*
 * Collects rules under their parent rule's key and their position, then hands them to build, which
 * turns them into a RuleGroup. Within one position, a rule with the same key replaces the earlier
 * one.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RuleRegistry {
    public boolean changed;
    /**
     * Parent rule key mapped to the RuleState holding that parent's rules.
     */
    public final HashMap states = new HashMap();

    /**
     * Runs apply on a fresh registry, then indexes what it registered: one RuleIndex per parent
     * rule, keyed like the states. The group is enabled when apply marked the registry changed.
     */
    public static RuleGroup build(Function1 apply) {
        RuleRegistry registry = new RuleRegistry();
        apply.invoke(registry);
        LinkedHashMap groups = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) registry.states.entrySet()) {
            RuleState state = (RuleState) entry.getValue();
            groups.put(entry.getKey(), new RuleIndex(state.rule, state.entries));
        }
        return new RuleGroup(registry.changed, groups);
    }

    public final void register(Rule parent, int position, Rule rule) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(rule, "rule");
        // The position is boxed to an Integer, which RuleIndex reads as a direct slot number.
        update(parent, Integer.valueOf(position), rule);
    }

    /**
     * The position may be any object. RuleIndex later indexes only Integer and String positions
     * and skips others.
     */
    public final boolean update(Rule parent, Object position, Rule rule) {
        HashMap hashMap = this.states;
        // The first rule registered for a parent key creates the state, and that rule's object
        // becomes the state's parent. Later parents with the same key reuse it.
        RuleState ruleState = (RuleState) hashMap.get(parent.getKey());
        if (ruleState == null) {
            ruleState = new RuleState(parent);
            hashMap.put(parent.getKey(), ruleState);
        }
        LinkedHashMap linkedHashMap = ruleState.entries;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) linkedHashMap.get(position);
        if (linkedHashMap2 == null) {
            linkedHashMap2 = new LinkedHashMap();
            linkedHashMap.put(position, linkedHashMap2);
        }
        Rule ruleEntry = (Rule) linkedHashMap2.put(rule.getKey(), rule);
        // Returns true when the key was new or the replaced rule is not equal to the new one. For
        // example, registering an equal rule twice returns false the second time.
        return ruleEntry == null || !ruleEntry.equals(rule);
    }
}
