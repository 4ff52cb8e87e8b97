package app.code.indent;

/**
 * Defines how the indentation is removed when an empty indent is deleted.
 */
public enum IndentMode {
    /**
     * The default behaviour.
     */
    NORMAL,
    /**
     * Remove all indentation as soon as the delete key is pressed.
     */
    DELETE_WHOLE_INDENT,
    /**
     * Delete by jumping between the indent levels.
     */
    DELETE_INDENT_LEVEL
}
