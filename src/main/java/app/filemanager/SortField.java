/*
 * Sort keys, each carrying a lowercase label matching its constant name.
 */
package app.filemanager;

public enum SortField {
    NAME("name"),
    SIZE("size"),
    TIME("time"),
    TYPE("type");

    public final String label;

    SortField(String label) {
        this.label = label;
    }
}
