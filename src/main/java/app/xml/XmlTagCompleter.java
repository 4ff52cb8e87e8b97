/*
 * Reacts to a typed '>' that ends an opening tag. It counts the opening and closing tags that
 * carry the same name. If any opening tag is still unclosed, it schedules an edit, built from the
 * tag name, just after the '>'. Removal and clearing fall back to the LayoutWatcher defaults, and
 * one shared instance serves all texts.
 */
package app.xml;

import text.span.BaseSpan;
import text.span.LayoutWatcher;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

import kotlin.jvm.internal.Intrinsics;

import app.spans.SpanUtils;


import app.text.DeferredRangeCall;
import app.text.EditableText;
import app.text.IntRangeAction;

import app.autocomplete.MarkupTags;

import kotlin.text.StringsKt;

import app.dispatch.SwitchLambda;

public final class XmlTagCompleter extends BaseSpan implements LayoutWatcher, SpanFlag, SpanLifecycle {

    public static final XmlTagCompleter INSTANCE = new XmlTagCompleter();

    @Override
    public void onTextInserted(EditableText text, int newCursor,
                                      int lengthDelta, int cursorDelta) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Only react to a single inserted character
        if (lengthDelta != 0 || cursorDelta != 1) return;
        // The typed character must be '>'
        if (text.buffer.charAt(newCursor) != '>') return;
        // Texts that SpanUtils does not track are ignored.
        if (!SpanUtils.INSTANCE.isTracked(text)) return;

        // -1 means no tag start was found, so there is no name to match.
        int tagStart = MarkupTags.findTagStart(newCursor, text);
        if (tagStart == -1) return;

        // Don't trigger for closing tags: </tag>
        Character charAfterBracket = StringsKt.getOrNull(text, tagStart + 1);
        if (charAfterBracket != null && charAfterBracket == '/') return;

        String openTagName = MarkupTags.tagNameAt(tagStart, text);
        Intrinsics.checkNotNull(openTagName);

        // Count open tags with same name vs closing tags
        int depth = 0;
        int len = text.buffer.length();
        for (int i = 0; i < len; i++) {
            // Scans from the start of the buffer; past the cursor it keeps going only while depth
            // is above 0. E.g. in "<b>x</b>" with '>' typed at index 2, "<b" raises depth to 1 and
            // "</b" at index 4 lowers it to 0. The scan then stops at index 5, so nothing is
            // inserted.
            if (newCursor <= i && depth == 0) break; // past the cursor, keep scanning only while unbalanced
            if (text.buffer.charAt(i) != '<') continue;

            int checkPos = i + 1;
            boolean isOpen = true;
            Character next = StringsKt.getOrNull(text, checkPos);
            if (next != null && next == '/') {
                isOpen = false;
                checkPos++;
            }
            // Names are compared ignoring case, and a stray closing tag cannot push depth below 0.
            if (StringsKt.regionMatches(text, checkPos, openTagName, 0, openTagName.length(), true)) {
                if (isOpen) depth++; else if (--depth < 0) depth = 0;
            }
        }
        if (depth == 0) return; // every tag with this name is already closed

        // An empty range right after the typed '>'.
        int insertPos = newCursor + 1;
        text.batchEdit(new DeferredRangeCall(new IntRangeAction(0, new SwitchLambda(text, 16, openTagName)), insertPos, insertPos));
    }

    @Override
    public void onTextRemoved(EditableText text, int newCursor,
                        int lengthDelta, int cursorDelta) {
        LayoutWatcher.DefaultImpls.onTextRemoved(text);
    }

    @Override
    public void onTextCleared(EditableText text) {
        LayoutWatcher.DefaultImpls.onTextCleared(text);
    }

    @Override
    public final int getSpanType() {
        return 7;
    }
}
