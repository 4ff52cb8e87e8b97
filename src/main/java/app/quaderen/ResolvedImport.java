/*
 * An import rule holding a name and a non-empty list of Resolution targets; matches is true when
 * any target's qualifiedName equals the given name. getPackageName returns the name itself, and
 * equals and hashCode compare the name and the list contents.
 */
package app.quaderen;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResolvedImport extends ImportRule {
    public final String name;
    public final List result;

    public ResolvedImport(String name, ArrayList result) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.result = result;
        // Rejects an empty list at construction, so every instance has at least one target.
        if (!!result.isEmpty()) {
            throw new IllegalArgumentException("Result can't be empty".toString());
        }
    }

    @Override
    public final String getPackageName() {
        return name;
    }

    @Override
    public final boolean matches(String qualifiedName) {
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        // A linear scan over the targets that stops at the first equal name; no match returns
        // false.
        Iterable results = (Iterable) result;
        boolean found = false;
        if (results != null) {
            Iterator iterator = results.iterator();
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (!Intrinsics.areEqual(((Resolution) iterator.next()).qualifiedName, qualifiedName));
            found = true;
        }
        return found;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedImport)) {
            return false;
        }
        ResolvedImport resolvedImport = (ResolvedImport) o;
        String otherName = resolvedImport.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        // areEqual defers to List.equals, which compares the elements in order using
        // Resolution.equals, that is, by qualifiedName.
        if (!Intrinsics.areEqual(result, resolvedImport.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = name.hashCode() * 31;
        // name.hashCode() * 31 plus the list's hash, which List defines from its elements,
        // consistent with equals.
        return result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.appendList(new StringBuilder("ResolvedImport(name=").append(name).append(", result="), result, ')');
    }
}
