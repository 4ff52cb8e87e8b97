/*
 * Abstract TextContent subtype with no members; FailureInfo and LoadedState extend it.
 */
package app.util;

public abstract class State extends TextContent {
}
