/*
 * Walks a char array from index 0 up to a given end using the java.text CharacterIterator
 * protocol. Whenever the position is outside [0, end) it returns CharacterIterator.DONE (char
 * 65535). The array is stored as given and shared with any clone, and the navigation methods move
 * the single position field.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import java.text.CharacterIterator;

public final class CharArrayIterator implements CharacterIterator {
    public final int beginIndex;
    public final int endIndex;
    public int position;
    public final char[] text;

    @Override // java.text.CharacterIterator
    public final Object clone() {
        // The clone shares the array and the end, but starts at position 0 rather than at this
        // iterator's position.
        return new CharArrayIterator(this.endIndex, this.text);
    }

    /**
     * Identity equality paired with a constant class-wide hashCode.
     */
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.position;
        if (this.beginIndex <= i && i < this.endIndex) {
            return this.text[i];
        }
        return (char) 65535;
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.position = this.beginIndex;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return this.beginIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.position;
    }

    public final int hashCode() {
        return CharArrayIterator.class.getSimpleName().hashCode();
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        int i = this.beginIndex;
        int i5 = this.endIndex;
        // An empty range leaves position at the end, so current() returns DONE.
        if (i < i5) {
            i5--;
        }
        this.position = i5;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        // Overshooting clamps to the end, so a following previous() returns the last character.
        if (i >= this.endIndex) {
            this.position = this.endIndex;
            return (char) 65535;
        }
        return current();
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.position;
        if (i > this.beginIndex) {
            this.position = i - 1;
            return current();
        }
        this.position = this.beginIndex;
        return (char) 65535;
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        int i5 = this.endIndex;
        int i6 = this.beginIndex;
        // The end itself is accepted as an index, where current() yields DONE.
        if (i <= i5 && i6 <= i) {
            this.position = i;
            return current();
        }
        throw new IllegalArgumentException(i + " not in the range " + i6 + ".." + i5);
    }

    public final String toString() {
        return CharArrayIterator.class.getSimpleName();
    }

    public CharArrayIterator(int i, char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "text");
        this.text = cArr;
        // Begin is fixed at 0, so the bounds check covers 0 to the end against the array length.
        this.beginIndex = 0;
        this.endIndex = i;
        LineBreaksKt.checkBounds(0, i, cArr.length);
        this.position = 0;
    }
}
