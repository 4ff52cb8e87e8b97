/*
 * Base class whose equivalent method handles identity and nulls before calling doEquivalent, so
 * subclasses only see two distinct non-null references. test adapts the same check to BiPredicate.
 */
package functional;

import java.util.function.BiPredicate;

public abstract class Equivalence implements BiPredicate {
    public abstract boolean doEquivalent(Object obj, Object obj2);

    public abstract int doHash(Object object);
    public final boolean equivalent(Object object, Object object2) {
        // The same reference, including two nulls, counts as equivalent even under
        // NeverEquivalence.
        if (object == object2) return true;
        if (object == null || object2 == null) return false;
        return doEquivalent(object, object2);
    }

    public final boolean test(Object obj, Object obj2) {
        return equivalent(obj,obj2);
    }
}
