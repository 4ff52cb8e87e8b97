/*
 * Singleton marker; ContainerNode measures children carrying it with AT_MOST limits.
 */
package text.layout;

public final class StaticPosition {
    public static final StaticPosition INSTANCE = new StaticPosition();

    @Override
    public final String toString() {
        return "StaticPosition";
    }
}
