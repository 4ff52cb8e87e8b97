/*
 * Holds the settings of a single-file picker dialog: mode, title, description, a starting File and
 * two callbacks.
 */
package app.bridge;

import app.filemanager.SelectSingleFileMode;

import java.io.File;

import functions.Function1;

public final class FilePickerDialog extends UnitConverter {
    public final SelectSingleFileMode provider;
    public final String title;
    public final String description;
    public final File file;
    public final Function1 onSelect;
    /**
     * Receives each candidate File through DialogFileFilter id 0, and null through
     * DialogResultCallback when the dialog is declined.
     */
    public final Function1 filter;

    public FilePickerDialog(SelectSingleFileMode selectSingleFileMode, String str, String str2, File file, Function1 function1, Function1 function12) {
        this.provider = selectSingleFileMode;
        this.title = str;
        this.description = str2;
        this.file = file;
        this.onSelect = function1;
        this.filter = function12;
    }
}
