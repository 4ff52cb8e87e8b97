/*
 * Pairs an optional scope name with its nested pattern list, keeping nameParts as the name split
 * by RuleSupport.splitScopes once in the constructor.
 */
package app.textmate;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Capture {
    public final String name;
    public final List patterns;
    public final String[] nameParts;

    /**
     * name is not null-checked, unlike patterns, and goes to splitScopes as given.
     */
    public Capture(String str, List list) {
        Intrinsics.checkNotNullParameter(list, "patterns");
        this.name = str;
        this.patterns = list;
        this.nameParts = RuleSupport.splitScopes(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Capture capture = obj instanceof Capture ? (Capture) obj : null;
        // Equality uses name and patterns only; nameParts is derived from name.
        return capture != null && Intrinsics.areEqual(this.name, capture.name) && Intrinsics.areEqual(this.patterns, capture.patterns);
    }

    public final int hashCode() {
        String str = this.name;
        // A null name contributes 0, leaving just patterns.hashCode().
        return this.patterns.hashCode() + (31 * (str == null ? 0 : str.hashCode()));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Capture(name=");
        sb.append(this.name);
        sb.append(", patterns=");
        return HashUtil.appendAndClose(sb, this.patterns, ')');
    }
}
