/*
 * Callbacks for edits on an Editable, and for span changes and removals on a Spannable located by
 * where, start and end.
 */
package com.daltalin.text.span;

import com.daltalin.text.Editable;
import com.daltalin.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

public interface TextWatcher {
    void onTextChanged(Editable text);

    void onSpanChanged(Spannable text, int where, int start, int end);

    void onSpanRemoved(Spannable text, int where, int start, int end);

    /**
     * Static default bodies that take the watcher first; each only rejects null text and does
     * nothing else.
     */
    final class DefaultImpls {
        public static void onTextChanged(TextWatcher textWatcher, Editable text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onSpanChanged(TextWatcher textWatcher, Spannable text, int where, int start, int end) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onSpanRemoved(TextWatcher textWatcher, Spannable text, int where, int start, int end) {
            Intrinsics.checkNotNullParameter(text, "text");
        }
    }
}
