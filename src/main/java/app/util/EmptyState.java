/*
 * Single shared instance of a TextContent subclass that adds no state.
 */
package app.util;

public final class EmptyState extends TextContent {
    public static final EmptyState INSTANCE = new EmptyState();
}
