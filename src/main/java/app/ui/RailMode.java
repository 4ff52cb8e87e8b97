/*
 * Three rail modes; RailScopeImpl wraps one and compares by it.
 */
package app.ui;

public enum RailMode {
    FULL,
    SEMI,
    COMPACT;
}
