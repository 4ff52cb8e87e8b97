package app.index;

/**
 * Base of the class index's entries: packages, classes, constructors, fields and methods, each
 * named by its parent (package or class, null for the default package) and its own name.
 */
public abstract class MemberNode {
    public abstract String getParent();

    public abstract String getName();

    public abstract int getModifiers();

    public abstract String getDoc();

    public abstract boolean isDeprecated();

    /**
     * The parent and the name joined with '.', e.g. "android.widget.TextView"; the bare name when
     * there is no parent.
     */
    public final String getQualifiedName() {
        String parent = getParent();
        return parent == null ? getName() : parent + "." + getName();
    }
}
