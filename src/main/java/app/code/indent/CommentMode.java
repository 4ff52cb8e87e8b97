/*
 * Whether a line opens a block comment or continues one.
 */
package app.code.indent;

public enum CommentMode {
    COMMENT_START,
    COMMENT_CONTENT
}
