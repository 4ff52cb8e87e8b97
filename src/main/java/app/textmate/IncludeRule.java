package app.textmate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rule that stands for the patterns named by "include": "#name" (repository entry), "$self",
 * "$base", a scope name, or "scope#name".
 */
public final class IncludeRule implements TextMateRule {
    public final String include;

    public IncludeRule(String include) {
        Intrinsics.checkNotNullParameter(include, "include");
        this.include = include;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IncludeRule includeRule = obj instanceof IncludeRule ? (IncludeRule) obj : null;
        return includeRule != null && Intrinsics.areEqual(this.include, includeRule.include);
    }

    public final int hashCode() {
        return this.include.hashCode();
    }

    public final String toString() {
        return "IncludeRule(include=" + this.include + ")";
    }
}
