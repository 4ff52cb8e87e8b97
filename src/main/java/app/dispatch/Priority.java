/*
 * LOW is declared before HIGH, so enum comparison ranks HIGH above LOW.
 */
package app.dispatch;

public enum Priority {
    LOW,
    HIGH
}
