/*
 * Turns one key press into editor actions on a spanned text. Arrow keys move the cursors, or with
 * Shift extend every cursor. Home and End move the last-moved edge of each cursor to the start or
 * end of its line. Backspace and Delete run a nested edit. Ctrl with C, X, V or A calls the
 * matching selection helper. Any other key without Ctrl types the event's character into editable
 * text. invoke returns whether the key was used, so the caller can report the key as handled or
 * not.
 */
package app.cursor;

import java.util.Collection;
import java.util.Iterator;

import app.autocomplete.KeyActionTask;
import kotlin.NoWhenBranchMatchedException;
import functions.Action1;
import kotlin.sequences.SequencesKt;
import app.text.Affinity;
import app.text.EditableText;
import app.text.KeyEvent2;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.SpanKind;
import app.text.TextIndex;

public final class CursorMoveAction implements Action1 {

    /**
     * The pressed key; every branch of invoke compares against it.
     */
    public final SpanKind key;
    /**
     * Arrow keys act only when this is false, while C, X, V and A act only when it is true; Home
     * and End ignore it.
     */
    public final boolean ctrl;
    /**
     * With Shift, arrows extend selections and Home/End keep the fixed edge in place, instead of
     * collapsing to a caret.
     */
    public final boolean shift;
    public final MutableSpannedText text;
    public final KeyEvent2 event;

    public CursorMoveAction(SpanKind spanKind, boolean z, boolean z8, MutableSpannedText mutableSpannedText, KeyEvent2 keyEvent2) {
        this.key = spanKind;
        this.ctrl = z;
        this.shift = z8;
        this.text = mutableSpannedText;
        this.event = keyEvent2;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableSpannedText mutableSpannedText2 = this.text;
        KeyEvent2 keyEvent2 = this.event;
        boolean z = this.ctrl;
        boolean z8 = this.shift;
        SpanKind spanKind = this.key;
        boolean handled = false;
        keys: {
            // Ctrl with an arrow matches none of these branches, so it falls into the last else,
            // leaves handled false, and the method returns false.
            if (spanKind == SpanKind.DOWN && !z) {
                if (z8) {
                    // The cursors are copied into a list before any of them is changed.
                    Collection<Cursor2> iterableP = (Collection<Cursor2>) SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class));
                    // With no cursor at all, Shift with an arrow puts a caret at offset 0 with
                    // downstream affinity instead of extending anything.
                    if (iterableP.isEmpty()) {
                        SelectionKt.setCursor(mutableSpannedText2, TextIndex.withAffinity(0, Affinity.DOWNSTREAM));
                    } else {
                        for (Cursor2 cursor2 : iterableP) {
                            // Each cursor extends on its own, so a multi-cursor text grows every
                            // selection by one step.
                            cursor2.extendSelection(Direction.DOWN);
                        }
                    }
                } else {
                    SelectionKt.moveCursorDown(mutableSpannedText2);
                }
            } else if (spanKind == SpanKind.UP && !z) {
                if (z8) {
                    Collection<Cursor2> iterableP2 = (Collection<Cursor2>) SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class));
                    if (iterableP2.isEmpty()) {
                        SelectionKt.setCursor(mutableSpannedText2, TextIndex.withAffinity(0, Affinity.DOWNSTREAM));
                    } else {
                        for (Cursor2 cursor22 : iterableP2) {
                            cursor22.extendSelection(Direction.UP);
                        }
                    }
                } else {
                    SelectionKt.moveCursorUp(mutableSpannedText2);
                }
            } else if (spanKind == SpanKind.LEFT && !z) {
                if (z8) {
                    Collection<Cursor2> iterableP3 = (Collection<Cursor2>) SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class));
                    if (iterableP3.isEmpty()) {
                        SelectionKt.setCursor(mutableSpannedText2, TextIndex.withAffinity(0, Affinity.DOWNSTREAM));
                    } else {
                        for (Cursor2 cursor23 : iterableP3) {
                            cursor23.extendSelection(Direction.LEFT);
                        }
                    }
                } else {
                    SelectionKt.moveCursorLeft(mutableSpannedText2);
                }
            } else if (spanKind == SpanKind.RIGHT && !z) {
                if (z8) {
                    Collection<Cursor2> iterableP4 = (Collection<Cursor2>) SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class));
                    if (iterableP4.isEmpty()) {
                        SelectionKt.setCursor(mutableSpannedText2, TextIndex.withAffinity(0, Affinity.DOWNSTREAM));
                    } else {
                        for (Cursor2 cursor24 : iterableP4) {
                            cursor24.extendSelection(Direction.RIGHT);
                        }
                    }
                } else {
                    SelectionKt.moveCursorRight(mutableSpannedText2);
                }
            } else if (spanKind == SpanKind.HOME) {
                // Home and End act with or without Ctrl, and on every cursor, taken as a list first:
                // moving a cursor makes Formatter2 mark its ranges with spans on the same text.
                for (Iterator it = SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class)).iterator(); it.hasNext();) {
                    Cursor2 cursor25 = (Cursor2) it.next();
                    Boundary boundary = cursor25.lastMovedEdge;
                    // A null edge, or the boundary whose ordinal is 0 (MAPPING gives 1), moves the
                    // end offset. The boundary with ordinal 1 (MAPPING gives 2) moves the start
                    // offset. Any other ordinal reads 0 from MAPPING and throws
                    // NoWhenBranchMatchedException.
                    int i10 = boundary == null ? -1 : BoundarySwitchMap.MAPPING[boundary.ordinal()];
                    // The edge that moved last is the one the key moves; the other one stays fixed.
                    int moving;
                    int fixed;
                    if (i10 != -1 && i10 != 1) {
                        if (i10 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        moving = cursor25.getStartOffset();
                        fixed = cursor25.getEndOffset();
                    } else {
                        moving = cursor25.getEndOffset();
                        fixed = cursor25.getStartOffset();
                    }
                    // Worked example with Shift: fixed is 10, and the moving end is 25 on a line
                    // that starts at 20. The index is 20, which is greater than 10, so the
                    // selection becomes (10, 20). The two branches below always pass the smaller
                    // offset first.
                    int index = TextIndex.withAffinity(LineBreaksKt.lineStartOf(TextIndex.absolute(moving), mutableSpannedText2), Affinity.UPSTREAM);
                    if (z8) {
                        if (TextIndex.absolute(index) <= TextIndex.absolute(fixed)) {
                            cursor25.setSelection(index, fixed, true);
                        } else {
                            cursor25.setSelection(fixed, index, true);
                        }
                    } else {
                        // Without Shift, both edges collapse onto the line start, leaving a caret.
                        cursor25.setSelection(index, index, true);
                    }
                }
            } else if (spanKind == SpanKind.END) {
                for (Iterator it2 = SequencesKt.toList(mutableSpannedText2.getAllSpans(Cursor2.class)).iterator(); it2.hasNext();) {
                    Cursor2 cursor26 = (Cursor2) it2.next();
                    Boundary boundary2 = cursor26.lastMovedEdge;
                    int i11 = boundary2 == null ? -1 : BoundarySwitchMap.MAPPING[boundary2.ordinal()];
                    int moving2;
                    int fixed2;
                    if (i11 != -1 && i11 != 1) {
                        if (i11 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        moving2 = cursor26.getStartOffset();
                        fixed2 = cursor26.getEndOffset();
                    } else {
                        moving2 = cursor26.getEndOffset();
                        fixed2 = cursor26.getStartOffset();
                    }
                    // Same steps as Home, but to the line end with downstream affinity. With a
                    // moving start of 5, a fixed end of 10 and a line end of 30, Shift gives (10,
                    // 30).
                    int iWithAffinity = TextIndex.withAffinity(LineBreaksKt.lineEndOf(TextIndex.absolute(moving2), mutableSpannedText2), Affinity.DOWNSTREAM);
                    if (z8) {
                        if (TextIndex.absolute(iWithAffinity) <= TextIndex.absolute(fixed2)) {
                            cursor26.setSelection(iWithAffinity, fixed2, true);
                        } else {
                            cursor26.setSelection(fixed2, iWithAffinity, true);
                        }
                    } else {
                        cursor26.setSelection(iWithAffinity, iWithAffinity, true);
                    }
                }
            } else if (spanKind == SpanKind.BACKSPACE) {
                // On text that is not an EditableText, the key stays unhandled. The typing step
                // below also needs editable text, so the result is false.
                if (!(mutableSpannedText2 instanceof EditableText)) {
                    break keys;
                }
                EditableText editableText = (EditableText) mutableSpannedText2;
                // The nested edit runs a KeyActionTask with code 12 for Backspace; Delete below
                // passes 13.
                editableText.editNested(new KeyActionTask(editableText, 12));
            } else if (spanKind == SpanKind.DELETE) {
                if (!(mutableSpannedText2 instanceof EditableText)) {
                    break keys;
                }
                EditableText editableText2 = (EditableText) mutableSpannedText2;
                editableText2.editNested(new KeyActionTask(editableText2, 13));
            } else if (spanKind == SpanKind.C && z) {
                // Copy is the only Ctrl key that works on text that is not editable; X and V need
                // an EditableText.
                SelectionKt.copySelection(mutableSpannedText2);
            } else if (spanKind == SpanKind.X && z) {
                if (!(mutableSpannedText2 instanceof EditableText)) {
                    break keys;
                }
                SelectionKt.copyEditableSelection((EditableText) mutableSpannedText2);
            } else if (spanKind == SpanKind.V && z) {
                if (!(mutableSpannedText2 instanceof EditableText)) {
                    break keys;
                }
                SelectionKt.pasteText((EditableText) mutableSpannedText2);
            } else {
                // The last else handles Ctrl+A and sends every other unmatched key out of the
                // block unhandled.
                if (spanKind != SpanKind.A || !z) {
                    break keys;
                }
                SelectionKt.selectAll(mutableSpannedText2);
            }
            // Only reached by a branch that acted. Home and End count as handled even when the
            // text has no cursor.
            handled = true;
        }
        boolean result = true;
        // Keys without a binding type their character into editable text.
        if (!handled && !z && mutableSpannedText2 instanceof EditableText) {
            // Worked example: a plain 'q' on editable text replaces the content with "q" and
            // returns true, while Ctrl+Q returns false.
            Character character = keyEvent2.character;
            String s = character != null ? character.toString() : null;
            if (s != null) {
                SelectionKt.replaceContent((EditableText) mutableSpannedText2, s);
            } else {
                // A key with no character is reported as unhandled.
                result = handled;
            }
        } else {
            // With Ctrl held, or on text that is not editable, the result is just whether a
            // binding ran.
            result = handled;
        }
        return result;
    }
}
