/*
 * A singleton with no state of its own; the private constructor leaves INSTANCE as its only
 * object.
 */
package app.ui;

/**
 * The mode without fullscreen.
 */
public final class NeutralAction extends ForwardingLambda {
    public static final NeutralAction INSTANCE = new NeutralAction();

    private NeutralAction() {
    }
}
