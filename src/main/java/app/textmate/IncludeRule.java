package app.textmate;

import app.collections.j_2;

/**
 * Rule that stands for the patterns named by "include": "#name" (repository entry), "$self",
 * "$base", a scope name, or "scope#name".
 */
public final class IncludeRule implements TextMateRule {
    public final String include;

    public IncludeRule(String include) {
        j_2.f("include", include);
        this.include = include;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IncludeRule includeRule = obj instanceof IncludeRule ? (IncludeRule) obj : null;
        return includeRule != null && j_2.a(this.include, includeRule.include);
    }

    public final int hashCode() {
        return this.include.hashCode();
    }

    public final String toString() {
        return "IncludeRule(include=" + this.include + ")";
    }
}
