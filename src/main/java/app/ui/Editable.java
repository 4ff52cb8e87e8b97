/*
 * Abstract ForwardingLambda subtype that adds no members; FullscreenState requires its mode to be
 * one.
 */
package app.ui;

public abstract class Editable extends ForwardingLambda {
}
