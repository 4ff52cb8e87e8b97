// Stand-in for the measurement library's configuration flag (Google Analytics for Firebase, not served) under the name the
// decompiled code uses: no server configuration is read, so a flag has its default.
package app.measurement;

public final class ConfigFlag {
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object appId) {
        return defaultValue;
    }
}
