/*
 * Value type for a name and path pair: equality and hashing use both fields, and toString prints
 * them in the form PathNode(name=..., path=...).
 */
package app.ui2;

import checks.Checks;
import runtime.MapValue;

public final class PathNode {
    public final String name;
    public final String path;

    public PathNode(String name, String path) {
        Checks.checkParameter("name", name);
        Checks.checkParameter("path", path);
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-PathNode, including null, is unequal; two nodes are equal only when both name
        // and path match.
        if (!(obj instanceof PathNode)) {
            return false;
        }
        PathNode other = (PathNode) obj;
        String otherName = other.name;
        if (!Checks.areEqual(this.name, otherName)) {
            return false;
        }
        String otherPath = other.path;
        return Checks.areEqual(this.path, otherPath);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the path hash, e.g. name hash 1 and path hash 2
        // give 33.
        int i = this.name.hashCode() * 31;
        return this.path.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathNode(name=").append(this.name).append(", path=");
        // MapValue.finish is given the builder, the path and a closing ')' to complete the text.
        return MapValue.finish(sb, this.path, ')');
    }
}
