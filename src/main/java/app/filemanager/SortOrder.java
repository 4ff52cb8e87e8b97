/*
 * Two sort directions, each paired with a lowercase label string.
 */
package app.filemanager;

public enum SortOrder {
    ASCENDING("ascending"),
    DESCENDING("descending");

    public final String label;

    private SortOrder(String label) {
        this.label = label;
    }
}
