/*
 * Bundles several two-argument callbacks into one ResultCallback class; kind selects the body in
 * invoke, and first and second hold the captured values. Most bodies receive a start and end
 * offset and act on an EditableText: collecting clonable spans, continuing a block comment,
 * dropping a typed closing delimiter, and cutting or copying a range by appending it to a
 * clipboard text. The others apply a sort choice to a file configuration, react to an
 * install-permission result, and record parsed Java declarations as offset ranges. The second
 * constructor fixes kind 5, which DeferredAction kind 12 uses while walking a syntax tree.
 */
package text.span;

import android.content.Intent;

import app.autocomplete.Delimiter;
import app.code.indent.CommentRule;
import app.code.indent.CommentState;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.SelectionKt;
import app.dispatch.SwitchMapper;
import app.filemanager.FileConfiguration;
import app.filemanager.SortField;
import app.filemanager.SortOrder;
import app.files.AppUtils;
import app.index.MemberNode;
import app.index.ParsedNode;
import app.text.EditableText;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import com.daltalin.core.FileOpener;
import com.github.javaparser.Position;
import com.github.javaparser.ast.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;

import kotlin.text.CharsKt;
import kotlin.NoWhenBranchMatchedException;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.optionals.OptionalsKt;
import regex.CharAtKt;
import sequences.CollectionUtils;
import sequences.FilteredSequence;
import sequences.MappedSequence;
import kotlin.sequences.Sequence;

public final class EditorFunction implements callbacks.ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public EditorFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                SpannedSequence spannedSequence = (SpannedSequence) obj4;
                Intrinsics.checkNotNullParameter(spannedSequence, "$text");
                ArrayList arrayList = (ArrayList) obj3;
                Intrinsics.checkNotNullParameter(arrayList, "$spans");
                Sequence filter;
                // A collapsed range uses the neighbouring character. For "ab" at 2, 'b' is not a
                // line break, so the spans over [1, 2] are used.
                if (intValue == intValue2) {
                    if (intValue > 0 && !LineBreaksKt.isLineBreakAt(intValue - 1, spannedSequence)) {
                        filter = spannedSequence.getSpans(intValue - 1, intValue, CloneableSpan.class);
                    } else if (intValue + 1 <= spannedSequence.length()) {
                        filter = spannedSequence.getSpans(intValue, intValue + 1, CloneableSpan.class);
                    } else {
                        // At the very end of the text there is no character ahead. The runs at the
                        // end are filtered by CharacterFilter, with its two switches set from
                        // whether the text ends in a line break or in character 11, and then
                        // mapped.
                        boolean endsWithLineBreak = LineBreaksKt.isLineBreakAt(spannedSequence.length() - 1, spannedSequence);
                        Character lastChar = CharAtKt.charAtOrNull(spannedSequence.length() - 1, spannedSequence);
                        boolean endsWithVerticalTab = lastChar != null && lastChar.charValue() == 11;
                        FilteredSequence filtered = CollectionUtils.filter(spannedSequence.getSpanRunsInRange(spannedSequence.length(), spannedSequence.length(), CloneableSpan.class), new CharacterFilter(endsWithLineBreak, endsWithVerticalTab, spannedSequence));
                        filter = new MappedSequence(filtered, new SwitchMapper(6), 1);
                    }
                } else {
                    // A real selection takes the spans overlapping it and keeps only those that
                    // SpanText accepts for this range.
                    filter = CollectionUtils.filter(spannedSequence.getSpans(intValue, intValue2, CloneableSpan.class), new SpanText(spannedSequence, intValue, intValue2));
                }
                // Appends the results to the captured list and does not clear it, so repeated
                // calls accumulate spans.
                Iterator it = filter.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    arrayList.add(next);
                }
                return Unit.INSTANCE;
            case 1:
                SortField sortField = (SortField) obj;
                SortOrder sortOrder = (SortOrder) obj2;
                Function1 function1 = (Function1) obj4;
                Intrinsics.checkNotNullParameter(function1, "$onConfigChange");
                FileConfiguration fileConfiguration = (FileConfiguration) obj3;
                Intrinsics.checkNotNullParameter(fileConfiguration, "$config");
                Intrinsics.checkNotNullParameter(sortField, "sortBy");
                Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                // Hands onConfigChange a copy of the configuration built with the chosen sort
                // field and order. The captured configuration itself is not modified.
                function1.invoke(FileConfiguration.copy(fileConfiguration, null, null, sortField, sortOrder, null, 243));
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                EditableText commentText = (EditableText) obj4;
                Intrinsics.checkNotNullParameter(commentText, "$text");
                CommentState commentState = (CommentState) obj3;
                Intrinsics.checkNotNullParameter(commentState, "$state");
                // Works from one past the given position; the second argument is read but not
                // used.
                int start = intValue3 + 1;
                int min = start;
                // skip whitespace other than line breaks
                if (start >= 0 && start < commentText.buffer.length()) {
                    while (min < commentText.buffer.length()) {
                        char c = commentText.buffer.charAt(min);
                        if (!CharsKt.isWhitespace(c) || c == '\n' || c == 11) {
                            break;
                        }
                        min++;
                    }
                }
                int ordinal = commentState.mode.ordinal();
                String str2 = commentState.indent;
                // Mode ordinal 1 replaces the skipped whitespace with indent + "* ". With indent "
                // " and start 10, it inserts "  * " and the cursor lands at 14.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    commentText.replace(start, min, str2 + "* ");
                    i = str2.length() + start + 2;
                } else {
                    Intrinsics.checkNotNullParameter(str2, "<this>");
                    // The indent's last character, or a space when the indent is empty, is added
                    // once more. With indent "" this inserts " * " and the cursor goes to start +
                    // 3.
                    Character ch = str2.length() == 0 ? null : Character.valueOf(str2.charAt(str2.length() - 1));
                    char last = ch != null ? ch.charValue() : ' ';
                    commentText.replace(start, min, str2 + last + "* ");
                    // The line end is found after the insertion, so it accounts for the text just
                    // added.
                    int lineEnd = LineBreaksKt.lineEndOf(start, commentText);
                    boolean closed = false;
                    // When the line ends at the end of the buffer, closed stays false and the
                    // closing line is always added.
                    if (lineEnd != commentText.buffer.length()) {
                        int next = lineEnd + 1;
                        CommentRule.INSTANCE.getClass();
                        if (next >= 0 && next < commentText.buffer.length()) {
                            while (next < commentText.buffer.length()) {
                                char c = commentText.buffer.charAt(next);
                                if (!CharsKt.isWhitespace(c) || c == '\n' || c == 11) {
                                    break;
                                }
                                next++;
                            }
                        }
                        Character nextChar = kotlin.text.StringsKt.getOrNull(commentText, next);
                        // A following line whose first non-blank character is '*' counts as an
                        // already open comment, so no closing line is added.
                        closed = nextChar != null && nextChar.charValue() == '*';
                    }
                    if (!closed) {
                        // The closing line is inserted after the cursor position, so the cursor
                        // offset computed below stays correct.
                        commentText.replace(lineEnd, lineEnd, "\n" + str2 + last + "*/");
                    }
                    i = str2.length() + start + 3;
                }
                SelectionKt.placeCursor(commentText, i);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj).intValue();
                Intent intent = (Intent) obj2;
                FileOpener fileOpener = (FileOpener) obj4;
                Intrinsics.checkNotNullParameter(fileOpener, "this$0");
                File file = (File) obj3;
                Intrinsics.checkNotNullParameter(file, "$file");
                // The int and the Intent are ignored; only the current install permission decides.
                // Without it a toast is shown and the file is not opened.
                if (!fileOpener.getPackageManager().canRequestPackageInstalls()) {
                    AppUtils.showToastResId(fileOpener, 2131886302);
                } else {
                    fileOpener.openFile(file);
                }
                return Unit.INSTANCE;
            case 4:
                int intValue5 = ((Integer) obj).intValue();
                int intValue6 = ((Integer) obj2).intValue();
                EditableText editable = (EditableText) obj4;
                Intrinsics.checkNotNullParameter(editable, "$text");
                // Acts only on a one-character range that holds the delimiter's closing character;
                // any other range is left untouched.
                if (intValue6 - intValue5 == 1 && editable.buffer.charAt(intValue5) == ((Delimiter) obj3).end) {
                    editable.deleteRange(intValue5, intValue6);
                    SelectionKt.placeCursor(editable, intValue6);
                }
                return Unit.INSTANCE;
            case 5:
                MemberNode memberNode = (MemberNode) obj;
                Node node = (Node) obj2;
                ArrayList arrayList2 = (ArrayList) obj3;
                Intrinsics.checkNotNullParameter(arrayList2, "$nodes");
                String str3 = (String) obj4;
                Intrinsics.checkNotNullParameter(str3, "$text");
                Intrinsics.checkNotNullParameter(memberNode, "node");
                Intrinsics.checkNotNullParameter(node, "from");
                Optional begin = node.getBegin();
                Intrinsics.checkNotNullExpressionValue(begin, "getBegin(...)");
                Position position = (Position) OptionalsKt.getOrNull(begin);
                // Converts the parser's 1-based line and column into a text offset: the offset
                // indexAfterLine gives for line - 1, plus column - 1. A node without a position
                // gets -1.
                int indexAfterLine = position != null ? LineBreaksKt.indexAfterLine(position.line - 1, str3) + (position.column - 1) : -1;
                Optional end = node.getEnd();
                Intrinsics.checkNotNullExpressionValue(end, "getEnd(...)");
                Position position2 = (Position) OptionalsKt.getOrNull(end);
                arrayList2.add(new ParsedNode(memberNode, indexAfterLine, position2 != null ? LineBreaksKt.indexAfterLine(position2.line - 1, str3) + (position2.column - 1) : -1));
                return Unit.INSTANCE;
            case 6:
                int intValue7 = ((Integer) obj).intValue();
                int intValue8 = ((Integer) obj2).intValue();
                EditableText editable2 = (EditableText) obj4;
                Intrinsics.checkNotNullParameter(editable2, "$copiedText");
                EditableText editable3 = (EditableText) obj3;
                Intrinsics.checkNotNullParameter(editable3, "$this_cutToClipboard");
                // Appends the range to the copied text before deleting it from the source, because
                // the range no longer exists after the delete.
                CharSequence subSequence = editable3.subSequence(intValue7, intValue8);
                editable2.replaceRange(editable2.buffer.length(), editable2.buffer.length(), subSequence, 0, ((EditableText) subSequence).length());
                editable3.deleteRange(intValue7, intValue8);
                return Unit.INSTANCE;
            default:
                int intValue9 = ((Integer) obj).intValue();
                int intValue10 = ((Integer) obj2).intValue();
                EditableText editable4 = (EditableText) obj4;
                Intrinsics.checkNotNullParameter(editable4, "$copiedText");
                MutableSpannedText mutableSpannedText = (MutableSpannedText) obj3;
                Intrinsics.checkNotNullParameter(mutableSpannedText, "$this_copyToClipboard");
                // Copies only: the range is appended to the end of the copied text and the source
                // is left unchanged.
                CharSequence subSequence2 = mutableSpannedText.subSequence(intValue9, intValue10);
                Intrinsics.checkNotNullParameter(subSequence2, "text");
                editable4.replaceRange(editable4.buffer.length(), editable4.buffer.length(), subSequence2, 0, subSequence2.length());
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 5 keeps the source text in first and the output list in second, matching what that
     * branch of invoke reads.
     */
    public EditorFunction(String str, ArrayList arrayList) {
        this.kind = 5;
        this.second = arrayList;
        this.first = str;
    }
}
