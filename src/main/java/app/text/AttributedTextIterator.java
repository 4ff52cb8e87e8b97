/*
 * Presents a range of a CharSequence through the java.text AttributedCharacterIterator protocol,
 * with one attribute, TextAttribute.RUN_DIRECTION. The navigation methods move one shared position
 * inside [beginIndex, getLimit()). Outside that range they return CharacterIterator.DONE (char
 * 65535). getLimit resolves an end of -1 to the text's current length on each call, so such an
 * iterator follows a text that grows or shrinks. The direction is the fixed value given at
 * construction, or, when that is null, comes from the last TextDirectionSpan covering the current
 * character. Every run reported covers the whole range.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.util.MapBuilder;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import text.span.TextDirectionSpan;

public final class AttributedTextIterator implements AttributedCharacterIterator {
    /**
     * Holds only RUN_DIRECTION. getAttributes walks this set, so a key added here is also asked of
     * getAttribute.
     */
    public final HashSet allAttributeKeys;
    public final int beginIndex;
    public final TextDirection direction;
    /**
     * End as given; -1 means up to the text's length and is resolved by getLimit each time it is
     * needed.
     */
    public final int rawEndIndex;
    /**
     * May equal getLimit(), where current() returns DONE.
     */
    public int position;
    public final CharSequence text;

    public AttributedTextIterator(CharSequence charSequence, int i, int i5, TextDirection textDirection) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.direction = textDirection;
        // The range check receives begin and the effective end, which is the text's length at this
        // moment when the end is -1.
        LineBreaksKt.checkRange(i, i5 != -1 ? i5 : charSequence.length(), charSequence);
        this.beginIndex = i;
        this.rawEndIndex = i5;
        this.position = i;
        HashSet hashSet = new HashSet();
        hashSet.add(TextAttribute.RUN_DIRECTION);
        this.allAttributeKeys = hashSet;
    }

    @Override // java.text.CharacterIterator
    public final Object clone() {
        // The clone freezes the current limit and keeps the fixed direction and the current
        // position.
        AttributedTextIterator copy = new AttributedTextIterator(this.text, this.beginIndex, getLimit(), this.direction);
        // The constructor starts the copy at beginIndex, so the position has to be copied
        // afterwards.
        copy.position = this.position;
        return copy;
    }

    /**
     * Identity equality; hashCode returns one class-wide constant, which stays consistent with it.
     */
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.position;
        if (this.beginIndex <= i && i < getLimit()) {
            return this.text.charAt(this.position);
        }
        // 65535 is CharacterIterator.DONE, returned whenever the position is outside the range,
        // including exactly at getLimit().
        return (char) 65535;
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.position = this.beginIndex;
        return current();
    }

    @Override // java.text.AttributedCharacterIterator
    public final Set getAllAttributeKeys() {
        return this.allAttributeKeys;
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return this.beginIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return getLimit();
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.position;
    }

    /**
     * Run boundaries ignore the attribute and always report the full range, here and in the other
     * getRunStart and getRunLimit overloads.
     */
    @Override // java.text.AttributedCharacterIterator
    public final int getRunLimit() {
        return getLimit();
    }

    @Override // java.text.AttributedCharacterIterator
    public final int getRunStart() {
        return this.beginIndex;
    }

    public final int hashCode() {
        return AttributedTextIterator.class.getSimpleName().hashCode();
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        // Moves to the last character, or to the limit when the range is empty. With begin 5 and
        // limit 5 the position stays 5 and current() returns DONE.
        this.position = this.beginIndex < getLimit() ? getLimit() - 1 : getLimit();
        return current();
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        // Overshooting clamps to the limit rather than leaving position beyond it, so a later
        // previous() lands on the last character.
        if (i >= getLimit()) {
            this.position = getLimit();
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
        // At the beginning the position stays put and DONE is returned.
        this.position = this.beginIndex;
        return (char) 65535;
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        int limit = getLimit();
        int i5 = this.beginIndex;
        // The limit itself is accepted, as CharacterIterator allows getEndIndex as a valid index
        // that yields DONE.
        if (i <= limit && i5 <= i) {
            this.position = i;
            return current();
        }
        throw new IllegalArgumentException(i + " not in the range " + i5 + ".." + getLimit());
    }

    public final String toString() {
        return AttributedTextIterator.class.getSimpleName();
    }

    @Override // java.text.AttributedCharacterIterator
    public final int getRunLimit(AttributedCharacterIterator.Attribute attribute) {
        return getLimit();
    }

    @Override // java.text.AttributedCharacterIterator
    public final int getRunStart(AttributedCharacterIterator.Attribute attribute) {
        return this.beginIndex;
    }

    @Override // java.text.AttributedCharacterIterator
    public final Object getAttribute(AttributedCharacterIterator.Attribute attribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Boolean runDirection = null;
        // Any attribute other than RUN_DIRECTION yields null.
        if (attribute.equals(TextAttribute.RUN_DIRECTION)) {
            TextDirection textDirectionOf = this.direction;
            if (textDirectionOf == null) {
                // Spans are queried over the single character at position. The min keeps the end
                // at the limit, so at the limit the query range is empty.
                int iMin = Math.min(this.position + 1, getLimit());
                CharSequence charSequence = this.text;
                SpannedSequence spannedSequence = charSequence instanceof SpannedSequence ? (SpannedSequence) charSequence : null;
                if (spannedSequence == null) {
                    // With no fixed direction, text that is not a SpannedSequence has no
                    // direction.
                    return null;
                }
                o7.q_2 spans = spannedSequence.getSpans(this.position, iMin, TextDirectionSpan.class);
                // the last direction span at the position decides
                Object lastSpan = null;
                // Each element of spans.sequence passes through spans.transformer and only the
                // final result is kept. The result stays null when the sequence is empty.
                Iterator iterator = spans.sequence.iterator();
                while (iterator.hasNext()) {
                    lastSpan = spans.transformer.invoke(iterator.next());
                }
                TextDirectionSpan span = (TextDirectionSpan) lastSpan;
                if (span == null) {
                    return null;
                }
                textDirectionOf = span.direction;
                if (textDirectionOf == null) {
                    // A span that carries a null direction also yields null.
                    return null;
                }
            }
            // Ordinal 0 maps to RUN_DIRECTION_LTR (Boolean.FALSE) and 1 to RUN_DIRECTION_RTL
            // (Boolean.TRUE). Any other ordinal throws.
            int ordinal = textDirectionOf.ordinal();
            if (ordinal == 0) {
                runDirection = TextAttribute.RUN_DIRECTION_LTR;
            } else if (ordinal == 1) {
                runDirection = TextAttribute.RUN_DIRECTION_RTL;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return runDirection;
    }

    @Override // java.text.AttributedCharacterIterator
    public final Map getAttributes() {
        HashSet<AttributedCharacterIterator.Attribute> hashSet = this.allAttributeKeys;
        ArrayList arrayList = new ArrayList();
        // Attributes whose value is null are dropped, so the map is empty when no direction
        // applies.
        for (AttributedCharacterIterator.Attribute attribute : hashSet) {
            Object attribute2 = getAttribute(attribute);
            Pair keyValue = attribute2 == null ? null : new Pair(attribute, attribute2);
            if (keyValue != null) {
                arrayList.add(keyValue);
            }
        }
        HashMap map = new HashMap();
        MapBuilder.putAll(arrayList, map);
        return map;
    }

    @Override // java.text.AttributedCharacterIterator
    public final int getRunLimit(Set set) {
        return getLimit();
    }

    @Override // java.text.AttributedCharacterIterator
    public final int getRunStart(Set set) {
        return this.beginIndex;
    }

    /**
     * Resolves -1 to the live text length. A text of length 12 with end -1 gives limit 12, and 15
     * once the text grows to 15.
     */
    public final int getLimit() {
        int i = this.rawEndIndex;
        return i == -1 ? this.text.length() : i;
    }
}
