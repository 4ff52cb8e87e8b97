/*
 * Holds the style for ordinary commands and the style for commands run in a subshell as an
 * immutable value. That value is compared, hashed and printed from both fields.
 */
package syntax.theme;

public final class CommandTokens {

    public final TextStyle genericCommand;
    public final TextStyle subshellCommand;

    public CommandTokens(final TextStyle genericCommand, final TextStyle subshellCommand) {
        this.genericCommand = genericCommand;
        this.subshellCommand = subshellCommand;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CommandTokens) {
                final CommandTokens that = (CommandTokens)other;
                // The comparison is null-safe, so two null styles count as equal. Reaching the
                // final return true means that either other is this instance or both fields
                // matched.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.genericCommand, that.genericCommand)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subshellCommand, that.subshellCommand)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Yields 31 * hash(genericCommand) + hash(subshellCommand), and both fields must be
        // non-null here.
        int result = this.genericCommand.hashCode();
        return result * 31 + this.subshellCommand.hashCode();
    }


    @Override
    public String toString() {
        return "Commands(genericCommand=" + this.genericCommand + ", subshellCommand=" + this.subshellCommand + ')';
    }
}
