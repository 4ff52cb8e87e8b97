package app.names;

/**
 * Splits dotted names as the class index stores them: the part before the last '.' (a package,
 * or the class that holds a member) and the simple name after it.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    /**
     * The part before the last '.', or null for a name with no dot (the default package).
     */
    public static String packageOf(String qualifiedName) {
        int dot = qualifiedName.lastIndexOf('.');
        return dot == -1 ? null : qualifiedName.substring(0, dot);
    }

    /**
     * The part after the last '.', or the whole name when it has no dot.
     */
    public static String simpleName(String qualifiedName) {
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }

    /** The parent a class row is stored under. */
    public static String parentName(String qualifiedName) {
        return packageOf(qualifiedName);
    }

    /** The enclosing package of a package name. */
    public static String packageName(String qualifiedName) {
        return packageOf(qualifiedName);
    }

    /** The class that holds a statically imported member. */
    public static String outerName(String qualifiedName) {
        return packageOf(qualifiedName);
    }

    /** The name a single import brings into scope. */
    public static String packageNameOf(String qualifiedName) {
        return simpleName(qualifiedName);
    }
}
