/*
 * Shared singleton whose getValue asks Platform.getValue on every call and caches nothing.
 */
package app.config;

import app.platform.Platform;

public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public final int getValue() {
        return Platform.getValue();
    }
}
