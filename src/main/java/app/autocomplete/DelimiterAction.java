/*
 * Callback on a start and an end index, with two behaviours chosen by variant. Variant 0 runs when
 * a delimiter may have just been opened: it finds the delimiter definition for the character at
 * the start index. It then scans the line, or the whole text for multi-line delimiters, for a
 * closing that already balances it, and inserts the closing character at the end index only when
 * none is found. Any other variant pastes a clip over the range, on its first call only.
 */
package app.autocomplete;

import java.util.Iterator;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.TextClip;


import functions.Function2;

import kotlin.Unit;

public final class DelimiterAction implements Function2 {
    public final int variant;
    public final Object captured;
    public final EditableText text;
    public final Object owner;

    public DelimiterAction(Object obj, EditableText editableText, Object obj2, int i) {
        this.variant = i;
        this.captured = obj;
        this.text = editableText;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        switch (this.variant) {
            case 0:
                Delimiter delimiter = (Delimiter) captured;
                Intrinsics.checkNotNullParameter(delimiter, "$delimiter");
                EditableText editableText = text;
                Intrinsics.checkNotNullParameter(editableText, "$text");
                DelimiterProcessor delimiterProcessor = (DelimiterProcessor) owner;
                Intrinsics.checkNotNullParameter(delimiterProcessor, "this$0");
                // Nothing happens unless the captured delimiter opens at the start index.
                if (delimiter.isStartAt(editableText, intValue)) {
                    char charAt = editableText.buffer.charAt(intValue);
                    // Scanning uses the first definition in the processor whose opening character
                    // equals the character at the index, which need not be the captured delimiter.
                    Iterator iterator = ((Iterable) delimiterProcessor.delimiters).iterator();
                    Object obj3;
                    do {
                        if (!iterator.hasNext()) {
                            obj3 = null;
                            break;
                        }
                        obj3 = iterator.next();
                    } while (((Delimiter) obj3).start != charAt);
                    Delimiter delimiter2 = (Delimiter) obj3;
                    if (delimiter2 == null) {
                        throw new IllegalArgumentException("no opening delimiter found at index " + intValue);
                    }
                    // The opening character stays covered by the editor marker during the scan, so
                    // isInsideDelimiters reports true for it; the finally block removes the marker
                    // even when a check throws.
                    editableText.setSpan(Editor.EDITOR_MARKER, intValue, intValue + 1, 0);
                    boolean flag = false;
                    try {
                        int lineEnd;
                        int lineStart;
                        if (delimiter2.multiLine) {
                            lineEnd = editableText.buffer.length();
                            lineStart = 0;
                        } else {
                            lineStart = LineBreaksKt.lineStartOf(intValue, editableText);
                            lineEnd = LineBreaksKt.nextLineEnd(intValue, editableText);
                        }
                        int i = 0;
                        // The count tracks unmatched openings and never drops below zero; a
                        // closing found past the start index with the count at zero sets the flag
                        // and ends the scan. For example a closing met with the count at 1 only
                        // lowers it to 0, and the next closing past the index sets the flag.
                        for (int i2 = lineStart; i2 < lineEnd; i2++) {
                            if (delimiter2.isStartAt(editableText, i2)) {
                                i++;
                            } else if (delimiter2.isEndAt(editableText, i2)) {
                                if (i2 > intValue && i == 0) {
                                    flag = true;
                                    break;
                                }
                                if (--i < 0) {
                                    i = 0;
                                }
                            }
                        }
                    } finally {
                        editableText.removeSpan(Editor.EDITOR_MARKER);
                    }
                    // the closing delimiter is only inserted while the opening one is unmatched
                    if (!flag) {
                        editableText.insertText(intValue2, String.valueOf(delimiter.end));
                        SelectionKt.placeCursor(editableText, intValue2);
                    }
                }
                return Unit.INSTANCE;
            default:
                BooleanRef booleanRef = (BooleanRef) captured;
                Intrinsics.checkNotNullParameter(booleanRef, "$firstIteration");
                EditableText editableText2 = text;
                Intrinsics.checkNotNullParameter(editableText2, "$this_pasteFromClipboard");
                TextClip textClip = (TextClip) owner;
                Intrinsics.checkNotNullParameter(textClip, "$clip");
                // The shared flag lets only the first invocation replace the range with the clip
                // text; every later call holding the same flag does nothing.
                if (booleanRef.element) {
                    booleanRef.element = false;
                    editableText2.replace(intValue, intValue2, textClip.text);
                }
                return Unit.INSTANCE;
        }
    }
}
