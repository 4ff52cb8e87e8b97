/*
 * Declares adding, prepending, removing and clearing LineNode listeners, plus reporting a Class.
 */
package text.span;

public interface ListenerRegistry {
    public void addListener(LineNode listener);
    public void addListenerFirst(LineNode listener);
    public void removeListener(LineNode listener);
    public void clearListeners(LineNode listener);
    public Class getType();
}
