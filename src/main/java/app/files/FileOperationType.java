/*
 * Kinds of file operation; FileOperationAction dispatches on their declaration order.
 */
package app.files;

public enum FileOperationType {
    COPY,
    MOVE,
    RESTORE,
    DELETE
}
