package app.code.indent;

/**
 * Base for scope selectors; ordering compares specificity only, so different selectors can compare
 * as equal.
 */
public abstract class Selector implements Comparable {
    public abstract boolean matches(Scope2 scope);

    public abstract int getSpecificity();

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Selector other = (Selector) obj;
        g7.j_2.f("other", other);
        return g7.j_2.g(getSpecificity(), other.getSpecificity());
    }
}
