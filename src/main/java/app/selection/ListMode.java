package app.selection;

/**
 * How the file manager shows a folder: as an icon grid, a list, or a tree. value is the string
 * stored in the "show_files_as" preferences.
 */
public enum ListMode {
    ICONS("icons"),
    LIST("list"),
    TREE("tree");

    public final String value;

    ListMode(String value) {
        this.value = value;
    }
}
