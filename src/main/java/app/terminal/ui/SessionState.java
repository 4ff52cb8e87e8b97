/*
 * Base of all session states; stop() does nothing unless overridden.
 */
package app.terminal.ui;

public abstract class SessionState {

    public void stop() {
    }
}
