/*
 * Base for scope matchers. compareTo orders selectors by ascending specificity alone, so two
 * different selectors with equal specificity compare as 0.
 */
package app.code.indent;

public abstract class Selector implements Comparable {
    public abstract boolean matches(Scope2 scope);

    public abstract int getSpecificity();

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Selector other = (Selector) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        return kotlin.jvm.internal.Intrinsics.compare(getSpecificity(), other.getSpecificity());
    }
}
