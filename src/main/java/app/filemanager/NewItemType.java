package app.filemanager;

/**
 * Kind of item the create action makes.
 */
public enum NewItemType {
    CREATE_DIR,
    CREATE_FILE;

    NewItemType() {
    }
}
