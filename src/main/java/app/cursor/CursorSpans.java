/*
 * Ties cursor settings to a text. newSpan builds the lazy delegate through which CursorColorSpan
 * reads its settings. applySettings stores new settings as a whole-text CursorSettingsSpan, but
 * only when they differ from the current ones.
 */
package app.cursor;

import app.collections.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.collections.PropertyReference0Impl;
import app.settings.LazyDelegate;
import app.text.MutableSpannedText;
import kotlin.reflect.KProperty;
import text.layout.LazyLayoutSpans;

public abstract class CursorSpans {

    /**
     * applySettings treats these as the current settings when the text holds no
     * CursorSettingsSpan.
     */
    public static final CursorSettings defaultSettings = new CursorSettings();
    public static final KProperty[] $$delegatedProperties =
            {new PropertyReference0Impl(CallableReference.NO_RECEIVER, CursorSpans.class, "span", "<v#0>", 1)};

    public static final LazyDelegate newSpan(MutableSpannedText text) {
        Intrinsics.checkNotNullParameter(text, "text");
        g7.w_2 output = new g7.w_2(0);
        LazyLayoutSpans lazy = new LazyLayoutSpans(output, text, 4);
        return new LazyDelegate(29, lazy);
    }

    public static final void applySettings(MutableSpannedText mutableSpannedText, CursorSettings cursorSettings) {
        Intrinsics.checkNotNullParameter(mutableSpannedText, "<this>");
        CursorSettingsSpan defaultSpan = (CursorSettingsSpan) mutableSpannedText.getLastSpan(CursorSettingsSpan.class);
        CursorSettings currentSettings;
        if (defaultSpan == null || (currentSettings = defaultSpan.settings) == null) {
            currentSettings = defaultSettings;
        }
        // Skips the write when nothing would change, so applying the defaults to text without a
        // settings span adds no span. A null cursorSettings throws NullPointerException here.
        if (cursorSettings.equals(currentSettings)) {
            return;
        }
        // Replaces the current settings with a new span covering the whole text, using flags 0.
        mutableSpannedText.setSpanWholeText(new CursorSettingsSpan(
            cursorSettings.cursorColor,
            cursorSettings.selectionForegroundColor,
            cursorSettings.selectionBackgroundColor,
            cursorSettings.handleColor,
            cursorSettings.currentLineBackground), 0);
    }

}
