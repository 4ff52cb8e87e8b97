/*
 * Builds, for one parent rule, a lookup from an integer slot to the rules registered there.
 * Integer group keys are used directly. String keys are turned into a slot through the parent's
 * pattern. For RootSpan, BeginEndRule, ContentSpan and BeginWhileRule parents there is no pattern,
 * so their string-keyed groups are dropped.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.textmate.BeginEndRule;
import app.textmate.BeginWhileRule;
import kotlin.collections.ArraysKt;
import matching.TextPattern;
import java.util.HashMap;
import kotlin.NoWhenBranchMatchedException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RuleIndex {
    public final Rule parent;

    public final HashMap<Integer, Rule[]> index;

    public RuleIndex(Rule rule, LinkedHashMap linkedHashMap) {
        TextPattern nameList;
        Intrinsics.checkNotNullParameter(rule, "parent");
        Intrinsics.checkNotNullParameter(linkedHashMap, "groups");
        this.parent = rule;
        this.index = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Map value = (Map) entry.getValue();
            // Rules within a group keep the insertion order of their LinkedHashMap.
            Rule[] ruleEntryArr = (Rule[]) value.values().toArray(new Rule[0]);
            if (key instanceof Integer) {
                int iIntValue = ((Number) key).intValue();
                Rule[] ruleEntryArr2 = (Rule[]) this.index.get(iIntValue);
                if (ruleEntryArr2 != null) {
                    // Integer-keyed rules go before any already stored for the slot.
                    // String-resolved rules are appended after existing ones instead. So in either
                    // iteration order, {2:[a], "n":[b]} with "n" at index 2 yields slot 2 = [a,
                    // b].
                    ruleEntryArr = (Rule[]) ArraysKt.plus(ruleEntryArr, ruleEntryArr2);
                }
                this.index.put((Integer) key, ruleEntryArr);
            } else if (key instanceof String) {
                // String keys are resolved to an index through the parent's name list.
                Rule rule2 = this.parent;
                if (rule2 instanceof RootSpan) {
                    nameList = null;
                } else if (rule2 instanceof PatternRule) {
                    nameList = ((PatternRule) rule2).pattern;
                } else if (rule2 instanceof BeginEndRule) {
                    nameList = null;
                } else if (rule2 instanceof StartSpan) {
                    nameList = ((StartSpan) rule2).pattern;
                } else if (rule2 instanceof ContentSpan) {
                    nameList = null;
                } else if (rule2 instanceof EndSpan) {
                    nameList = ((EndSpan) rule2).pattern;
                } else if (rule2 instanceof BeginWhileRule) {
                    nameList = null;
                } else if (rule2 instanceof BeginSpan) {
                    nameList = ((BeginSpan) rule2).pattern;
                } else {
                    if (!(rule2 instanceof WhileSpan)) {
                        // Any parent type outside the checked list throws, so a new Rule subclass
                        // must be added here.
                        throw new NoWhenBranchMatchedException();
                    }
                    nameList = ((WhileSpan) rule2).pattern;
                }
                if (nameList != null) {
                    // The string is looked up by name in the parent's pattern, and that position
                    // is used as the slot.
                    int index = nameList.indexOf((String) key);
                    Rule[] ruleEntryArr3 = (Rule[]) this.index.get(index);
                    if (ruleEntryArr3 != null) {
                        ruleEntryArr = (Rule[]) ArraysKt.plus(ruleEntryArr3, ruleEntryArr);
                    }
                    this.index.put(Integer.valueOf(index), ruleEntryArr);
                }
            }
        }
    }
}
