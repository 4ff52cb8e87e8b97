/*
 * Immutable value type for one theme token color, holding its name, scope list and style, with
 * equality, hashing and text form computed over all three fields. VSCodeTheme turns each scope of
 * a token color that has a style into one selectable style.
 */
package app.theme2;

import app.code.indent.Style;

import util.CoroutineUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Token color information.
 */
public final class TokenColor {

    /**
     * Name of the token color.
     */
    public final String name;

    /**
     * Scopes the style applies to.
     */
    public final List scopes;

    /**
     * Style.
     */
    public final Style style;

    public TokenColor(String name, List scopes, Style style) {
        // Only scopes is required; name and style may be null, and equals and hashCode both accept
        // null in either.
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        this.name = name;
        this.scopes = scopes;
        this.style = style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenColor)) return false;
        TokenColor other = (TokenColor) o;
        String name = other.name;
        if (!Intrinsics.areEqual(this.name, name)) return false;
        if (!Intrinsics.areEqual(this.scopes, other.scopes)) return false;
        if (!Intrinsics.areEqual(this.style, other.style)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int result = 0;
        // A null name contributes 0, so for example a name-less color starts the hash at 0 before
        // the scope and style terms are mixed in.
        if (name != null) result = name.hashCode();
        result *= 31;
        result = CoroutineUtilKt.mixHash(result, 31, this.scopes);
        Style style = this.style;
        // A null style adds nothing, keeping the hash consistent with equals, which treats two
        // null styles as equal.
        if (style != null) result += style.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TokenColor(name=" + this.name + ", scopes=" + this.scopes + ", style=" + this.style + ")";
    }
}
