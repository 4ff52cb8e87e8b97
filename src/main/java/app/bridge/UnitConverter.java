package app.bridge;

/**
 * A file-picker request a plugin host shows as a dialog: FilePickerDialog picks one file,
 * MultiFilePickerDialog several. The request holds its arguments until the dialog is answered.
 */
public abstract class UnitConverter {
}
