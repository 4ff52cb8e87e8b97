package app.quaderen;

// An import that can be matched against qualified names.
public abstract class ImportRule {
    /**
     * May return null, as MultipleImport does.
     */
    public abstract String getPackageName();

    public abstract boolean matches(String qualifiedName);
}
