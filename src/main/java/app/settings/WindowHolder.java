package app.settings;

/**
 * Links an idle timer to the window it reports pending changes to. Two holders of the same kind
 * and window are equal, so a timer keeps the holder it already has.
 */
public final class WindowHolder {
    public final int kind;
    public final Object window;

    public WindowHolder(int kind, Object window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WindowHolder other && other.kind == kind && other.window == window;
    }

    @Override
    public final int hashCode() {
        return 31 * kind + System.identityHashCode(window);
    }
}
