/*
 * Result of RuleRegistry.build: an enabled flag, plus entries mapping each parent rule's key to
 * its RuleIndex.
 */
package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RuleGroup {

    public final boolean enabled;

    public final Map entries;

    public RuleGroup(boolean z, LinkedHashMap linkedHashMap) {
        this.enabled = z;
        this.entries = linkedHashMap;
    }
}
