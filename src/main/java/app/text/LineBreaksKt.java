/*
 * Static helpers that find lines in plain character sequences, where both '\n' and the
 * vertical-tab control character (code 11) end a line and the vertical tab on its own serves as
 * the soft break. Two generic scanners, one forward and one backward, take a set of break
 * characters; the line helpers just choose which set to pass. The rest covers range validation, a
 * replace on EditableText that skips a shared prefix, and java.text.BreakIterator helpers that
 * widen an offset to a grapheme boundary.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import format.Messages;
import strings.HashUtil;
import kotlin.text.StringsKt;
import java.text.BreakIterator;
import java.util.regex.Pattern;

public abstract class LineBreaksKt {
    public static final int START;

    static {
        START = 0;
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("\n"), "compile(...)");
    }

    /**
     * Returns one more than the number of '\n' and code-11 characters, so empty text counts as 1
     * line, "a\nb" as 2, and a trailing break adds an empty last line.
     */
    public static final int countLines(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length();
        int count = 1;
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            if (charAt == '\n' || charAt == 11) {
                count++;
            }
        }
        return count;
    }

    public static final int indexAfterLine(int line, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (line == 0) {
            return 0;
        }
        int length = charSequence.length();
        int found = 0;
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            // Because of the short-circuit &&, found is only incremented when a break is seen, so
            // it counts breaks.
            if ((charAt == '\n' || charAt == 11) && (found = found + 1) == line) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Scans forward from index, including the char at index itself, for any of chars and returns
     * the offset after the first hit, or the length if there is none. For example, "ab\ncd" from 1
     * with '\n' gives 3, and an index equal to the length returns the length.
     */
    public static final int indexAfterNextBreak(CharSequence charSequence, int index, char... chars) {
        if (index < 0 || index > charSequence.length()) {
            throw new IndexOutOfBoundsException(HashUtil.messageBuilder(index, "index ", " out of bounds of 0..").append(charSequence.length()).toString());
        }
        int length = charSequence.length();
        while (index < length) {
            char charAt = charSequence.charAt(index);
            int charsLength = chars.length;
            int found = 0;
            // Linear search of chars; found ends as the position of the match or -1.
            while (true) {
                if (found >= charsLength) {
                    found = -1;
                    break;
                } else if (charAt == chars[found]) {
                    break;
                } else {
                    found++;
                }
            }
            if ((found >= 0 ? 1 : 0) != 0) {
                int next = index + 1;
                int textLength = charSequence.length();
                return next > textLength ? textLength : next;
            }
            index++;
        }
        return charSequence.length();
    }

    /**
     * Scans backward starting just before index, so a break at index itself is ignored, and
     * returns the offset after the nearest break from chars, or 0. For example, in "ab\ncd" index
     * 4 and index 3 both give 3, and index 2 gives 0.
     */
    public static final int indexOfLineStart(CharSequence charSequence, int index, char... chars) {
        int found;
        if (index < 0 || index > charSequence.length()) {
            throw new IndexOutOfBoundsException(HashUtil.messageBuilder(index, "index ", " out of bounds of 0..").append(charSequence.length()).toString());
        } else if (index == 0) {
            return 0;
        } else {
            int i = index - 1;
            while (true) {
                found = -1;
                if (-1 >= i) {
                    return 0;
                }
                char charAt = charSequence.charAt(i);
                int length = chars.length;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    } else if (charAt == chars[j]) {
                        found = j;
                        break;
                    } else {
                        j++;
                    }
                }
                if ((found >= 0 ? 1 : 0) != 0) {
                    return i + 1;
                }
                i--;
            }
        }
    }

    public static final boolean isLineBreakAt(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // getOrNull yields null for an index outside the text, so such an index reports false
        // instead of throwing.
        Character character = StringsKt.getOrNull(charSequence, index);
        if (character != null) {
            char charValue = character.charValue();
            if (charValue == '\n' || charValue == 11) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final boolean isLineStartAt(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Index 0 always starts a line; otherwise the preceding char decides, and an index past
        // the length makes charAt throw.
        if (index != 0) {
            char charAt = charSequence.charAt(index - 1);
            if (charAt == '\n' || charAt == 11) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Offset where the line holding index ends, not counting its break character. For example, in
     * "ab\ncd" index 1 gives 2 (before the '\n'), and index 4 gives 5 because the last line has no
     * break.
     */
    public static final int lineEndOf(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        int lineStartOf = lineStartOf(index, charSequence);
        int nextLineEnd = nextLineEnd(index, charSequence);
        // The lineStart < nextLineEnd test stops an empty final line from stepping back: in "ab\n"
        // at index 3 both values are 3, so 3 is returned rather than 2, which belongs to the line
        // before.
        return (lineStartOf >= nextLineEnd || !isLineBreakAt(nextLineEnd + -1, charSequence)) ? nextLineEnd : nextLineEnd - 1;
    }

    public static final int lineStartBeforeSoft(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Only the soft break counts, so the scan runs past '\n' characters.
        return indexOfLineStart(charSequence, index, (char) 11);
    }

    public static final int lineStartOf(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return indexOfLineStart(charSequence, index, '\n', (char) 11);
    }

    public static final int nextLineEnd(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return indexAfterNextBreak(charSequence, index, '\n', (char) 11);
    }

    public static final int nextSoftBreakEnd(int index, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        return indexAfterNextBreak(charSequence, index, (char) 11);
    }

    /**
     * Returns false when str already equals start..end and true after a replacement. The prefix
     * loop is capped at the shorter of the range and str, so neither side is read past its end.
     * For example, with buffer "hello", range 0..5 and str "help", the shared "hel" moves start
     * and offset to 3, so only "lo" is replaced, with offset marking where the differing part of
     * str begins.
     */
    public static final boolean replaceRange(EditableText editableText, int start, int end, String str) {
        Intrinsics.checkNotNullParameter(editableText, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        int length = str.length();
        int min = Math.min(end - start, length);
        int count = 0;
        int offset = 0;
        // Skip the common prefix; only the differing part is replaced.
        while (count < min && editableText.buffer.charAt(start) == str.charAt(offset)) {
            start++;
            offset++;
            count++;
        }
        boolean changed = true;
        // Nothing is left to replace once the range is used up and all of str has matched.
        if (start != end || offset != length) {
            editableText.replaceRange(start, end, str, offset, length);
        } else {
            changed = false;
        }
        return changed;
    }

    public static final void checkBounds(int start, int end, int length) {
        // The checks run in order: negative start, then end beyond length, then start past end. So
        // start 0 with end -1 reports that start exceeds end, and a valid range passes silently.
        if (start < 0) {
            throw new IllegalArgumentException(Messages.format(start, "start ", " is negative").toString());
        } else if (end > length) {
            throw new IllegalArgumentException(HashUtil.message("end ", end, " exceeds the length ", length).toString());
        } else if (start > end) {
            throw new IllegalArgumentException(HashUtil.message("start ", start, " exceeds the end ", end).toString());
        }
    }

    public static final void checkRange(int start, int end, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        checkBounds(start, end, charSequence.length());
    }

    /**
     * Where the shaping context of a run starting at index begins: the grapheme boundary before
     * index, or index itself at the start of the text.
     */
    public static final int leadingOffset(int index, String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        // preceding returns DONE when there is no earlier boundary, for example at index 0, and
        // index is then kept.
        int preceding = characters.preceding(index);
        return preceding == BreakIterator.DONE ? index : preceding;
    }

    /**
     * Where the shaping context of a run ending at index ends: one past the grapheme boundary after
     * index, capped at the text's length.
     */
    public static final int trailingOffset(int index, String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return contextEnd(characters, index, text.length());
    }

    /** {@link #trailingOffset} over the characters of a laid-out line. */
    public static final int contextOffset(int index, char[] text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(new CharArrayIterator(text.length, text));
        return contextEnd(characters, index, text.length);
    }

    private static int contextEnd(BreakIterator characters, int index, int length) {
        // At or past the text's end there is no following boundary, so index itself is used. For
        // example, with length 5, index 2 with next boundary 3 gives 4, and index 5 gives min(6,
        // 5) = 5.
        int following = index < length ? characters.following(index) : BreakIterator.DONE;
        return Math.min((following == BreakIterator.DONE ? index : following) + 1, length);
    }
}
