/*
 * Holds a scope's name and the names of its parents, and checks that the name has no leading or
 * trailing dot. Equality and hashing use both fields, but the text form is the name alone. The
 * selectors in this package read the name directly and walk the parents from the end of the list.
 */
package app.code.indent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The set of hierarchically order names that define the scope.
 */
public final class Scope2 {

    public final String name;

    public final List<String> parents;

    public Scope2(String name, List<String> parents) {

        // A name like "a.b" passes, while ".a" or "a." throws; dots inside the name are not
        // checked.
        if (StringsKt.startsWith(name, '.', false) || StringsKt.endsWith(name, '.', false)) {
            throw new IllegalArgumentException("The scope '" + name + "' can't start or end with a dot");
        }

        this.name = name;
        // Assigned directly with no validation, and an empty list is accepted.
        this.parents = parents;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Scope2)) return false;

        Scope2 scope = (Scope2) other;

        if (!(Intrinsics.areEqual(this.name, scope.name))) return false;
        if (!(Intrinsics.areEqual(this.parents, scope.parents))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return 31 * result + this.parents.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
