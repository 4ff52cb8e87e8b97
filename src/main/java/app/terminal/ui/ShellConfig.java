package app.terminal.ui;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * What a terminal session runs: the command and its arguments started in directory with
 * environment. initialCommand is typed in by the session itself once the shell runs; initialInput
 * is written before the view is attached. followUi asks the window to show its hint until the user
 * dismisses it.
 */
public final class ShellConfig {
    public final File directory;
    public final List<String> command;
    public final String settings;
    public final Map<String, String> environment;
    public final String initialInput;
    public final boolean followUi;

    public ShellConfig(File directory, List<String> command, String settings, Map<String, String> environment,
            String initialInput, boolean followUi) {
        this.directory = directory;
        this.command = command;
        this.settings = settings;
        this.environment = environment;
        this.initialInput = initialInput;
        this.followUi = followUi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellConfig)) {
            return false;
        }
        ShellConfig other = (ShellConfig) obj;
        return java.util.Objects.equals(this.directory, other.directory)
                && java.util.Objects.equals(this.command, other.command)
                && java.util.Objects.equals(this.settings, other.settings)
                && java.util.Objects.equals(this.environment, other.environment)
                && java.util.Objects.equals(this.initialInput, other.initialInput)
                && this.followUi == other.followUi;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.directory, this.command, this.settings, this.environment,
                this.initialInput, this.followUi);
    }

    @Override
    public String toString() {
        return "ShellConfig(directory=" + this.directory + ", command=" + this.command + ", initialCommand="
                + this.settings + ", environment=" + this.environment + ", initialInput=" + this.initialInput
                + ", followUi=" + this.followUi + ")";
    }
}
