package com.daltalin.text;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.yo0;

/**
 * A style attribute that indicate the list format of a paragraph to draw the list level for that
 * paragraph.
 *
 * @property levels the list levels that the format contains.
 * @see ListLevel
 */
public final class ListFormat {
    public static final ListFormatCompanion Companion = new ListFormatCompanion();

    public final List<ListLevel> levels;

    /**
     * The list is stored as given, so equality and the hash follow later changes to it.
     */
    public ListFormat(List<ListLevel> levels) {
        this.levels = levels;
    }

    /**
     * The varargs array is converted to a list by a helper.
     */
    public ListFormat(ListLevel... levels) {
        this(yo0.d(levels));
    }

    /**
     * A list level that is used in a {@link ListFormat} to define a level in a list with the
     * specified marker.
     *
     * @property startsFrom a value specifying the first number at the start of a list at that level.
     * @property numbering a value specifying the numbering pattern of numbered lists at that level.
     * @property prefix an immutable text that shows only before the list's number at the same level.
     * @property postfix an immutable text that shows only after the list's number at the same level.
     */
    public static final class ListLevel {

        public final int startsFrom;
        public final Numbering numbering;
        public final CharSequence postfix;
        public final CharSequence prefix;

        public ListLevel(int startsFrom, Numbering numbering,
                         CharSequence prefix, CharSequence postfix) {
            this.startsFrom = startsFrom;
            this.numbering = numbering;
            this.prefix = prefix;
            this.postfix = postfix;

            // Prefix and postfix are assigned first, so the check runs on the stored values;
            // mutable text is rejected because equals and hashCode depend on the content.
            if (TextUtilsKt.isMutableText(prefix)
                    || TextUtilsKt.isMutableText(postfix))
                throw new IllegalArgumentException("Both the prefix and the postfix must be immutable");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ListLevel)) return false;
            ListLevel otherListLevel = (ListLevel) other;

            // Compared by value, which stays consistent with hashCode because prefix and postfix
            // are immutable.
            return (startsFrom == otherListLevel.startsFrom) &&
                    Intrinsics.areEqual(numbering, otherListLevel.numbering) &&
                    Intrinsics.areEqual(prefix, otherListLevel.prefix) &&
                    Intrinsics.areEqual(postfix, otherListLevel.postfix);
        }

        @Override
        public int hashCode() {
            int result = startsFrom;
            result = 31 * result + (numbering != null ? numbering.hashCode() : 0);
            result = 31 * result + (prefix != null ? prefix.hashCode() : 0);
            result = 31 * result + (postfix != null ? postfix.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ListLevel(startsFrom=" + startsFrom + ", numbering=" +
                    numbering + ", prefix=" + prefix + ", postfix=" + postfix + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListFormat)) return false;
        ListFormat otherListFormat = (ListFormat) other;

        return Intrinsics.areEqual(levels, otherListFormat.levels);
    }

    @Override
    public int hashCode() {
        // Hash is 0 for null levels, matching Intrinsics.areEqual treating two nulls as equal.
        return levels != null ? levels.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ListFormat(levels=" + levels + ")";
    }

    static {
        /**
         * The common implementation of a numbered list format.
         */
        new ListFormat(
                new ListLevel(1, Numbering.Companion.getLowerRoman(), "", ". "),
                new ListLevel(1, Numbering.Companion.getBullets(), "", ". "),
                new ListLevel(1, Numbering.Companion.getLowerAlpha(), "", " ")
        );
        /**
         * The common implementation of a bulleted list format.
         */
        new ListFormat(new ListFormat.ListLevel(0, Numbering.Companion.getBullets(), "", " "));
    }

    /**
     * Empty holder; the sample formats in the static block are built and then discarded.
     */
    public static final class ListFormatCompanion {
        public ListFormatCompanion() {
        }
    }
}
