/*
 * Session state holding only a non-null shell config, with value semantics: two instances are
 * equal exactly when their configs are equal, hashCode is the config's hash, and toString shows
 * it.
 */
package app.terminal.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredState extends SessionState {
    public final ShellConfig config;

    /**
     * A null config is rejected here, so hashCode can call config.hashCode() without a check.
     */
    public ConfiguredState(ShellConfig config) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfiguredState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, ((ConfiguredState) obj).config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "Configured(config=" + this.config + ")";
    }
}
