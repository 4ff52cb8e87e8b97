package app.ui;

/**
 * Fullscreen mode of a window group: NeutralAction when not fullscreen, an Editable (ShowAction or
 * HideAction) when fullscreen.
 */
public abstract class ForwardingLambda {
}
