/*
 * Holds the settings of a multi-file picker dialog, mirroring FilePickerDialog but with a
 * list-based filter.
 */
package app.bridge;

import app.filemanager.SelectMultipleFilesMode;

import callbacks.FileListCallback;

import java.io.File;

import functions.Function1;

public final class MultiFilePickerDialog extends UnitConverter {
    public final SelectMultipleFilesMode provider;
    public final String title;
    public final String description;
    public final File file;
    public final Function1 onSelect;
    /**
     * Stored from a FileListCallback; it receives a List through DialogFileFilter and an empty
     * list when the dialog is declined.
     */
    public final Function1 filter;

    public MultiFilePickerDialog(SelectMultipleFilesMode selectMultipleFilesMode, String str, String str2, File file, Function1 function1, FileListCallback fileListCallback) {
        this.provider = selectMultipleFilesMode;
        this.title = str;
        this.description = str2;
        this.file = file;
        this.onSelect = function1;
        this.filter = fileListCallback;
    }
}
