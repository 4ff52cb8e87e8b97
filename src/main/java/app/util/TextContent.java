package app.util;

/**
 * The state of content that is loaded in the background: EmptyState before anything is there,
 * then a State, either LoadedState with the result or FailureInfo with a message and a reload.
 */
public abstract class TextContent {
}
