/*
 * Immutable value naming a group number and its start and end positions; equality, hashing and the
 * text form are all built from those three ints.
 */
package app.textmate;

import app.text.StringBuilders;

public final class BackReference {
    public final int group;
    public final int start;
    public final int end;

    public BackReference(int group, int start, int end) {
        this.group = group;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-BackReference argument becomes null here, so equals returns false for it.
        BackReference backReference = obj instanceof BackReference ? (BackReference) obj : null;
        if (backReference != null) {
            return this.group == backReference.group && this.start == backReference.start && this.end == backReference.end;
        }
        return false;
    }

    public final int hashCode() {
        // Example: group 1, start 2, end 5 gives (1*31+2)*31+5 = 1028.
        return (((this.group * 31) + this.start) * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackReference(group=");
        sb.append(this.group);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.appendAndClose(sb, this.end, ')');
    }
}
