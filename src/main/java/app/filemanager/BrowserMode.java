/*
 * Four states the file browser can be in: normal, selection, paste and search.
 */
package app.filemanager;

public enum BrowserMode {
    NORMAL_MODE,
    SELECTION_MODE,
    PASTE_MODE,
    SEARCH_MODE;

    BrowserMode() {
    }
}
