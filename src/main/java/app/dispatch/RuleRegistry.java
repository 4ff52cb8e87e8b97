package app.dispatch;

import app.collections.NullChecks;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Groups entries by parent key, then by position, then by entry key.
 */
public final class RuleRegistry {
    public boolean changed;
    public final HashMap states = new HashMap();

    public final void register(Rule parent, int position, RuleEntry rule) {
        NullChecks.checkNotNullParameter("parent", parent);
        NullChecks.checkNotNullParameter("rule", rule);
        // A boxed Integer position puts these entries on RuleIndex's integer path.
        update(parent, Integer.valueOf(position), rule);
    }

    public final boolean update(Rule parent, Object position, RuleEntry rule) {
        HashMap hashMap = this.states;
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
        RuleEntry ruleEntry = (RuleEntry) linkedHashMap2.put(rule.getKey(), rule);
        // Returns true when the key is new or the value differs, and false when an equal entry is
        // replaced.
        return ruleEntry == null || !ruleEntry.equals(rule);
    }
}
