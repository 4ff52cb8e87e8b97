/*
 * Immutable wrapper around a SpannedSequence whose equality, hash and string form all delegate to
 * that sequence.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public final class TextClip {
    public final SpannedSequence text;

    public TextClip(SpannedSequence spannedSequence) {
        this.text = spannedSequence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual is null-safe and compares the two sequences with equals.
        if (!(obj instanceof TextClip) || !Intrinsics.areEqual(this.text, ((TextClip) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "TextClip(text=" + this.text + ")";
    }
}
