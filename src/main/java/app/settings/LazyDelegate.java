package app.settings;

import app.cursor.CursorSettings;
import app.cursor.CursorSettingsSpan;
import app.cursor.CursorSpans;
import text.layout.LazyLayoutSpans;

/**
 * Reads the cursor settings of a text through the lazy lookup of its CursorSettingsSpan: the last
 * such span's settings, or the defaults when the text has none.
 */
public final class LazyDelegate {
    public final int kind;
    public final LazyLayoutSpans spans;

    public LazyDelegate(int kind, LazyLayoutSpans spans) {
        this.kind = kind;
        this.spans = spans;
    }

    public final CursorSettings getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        CursorSettingsSpan span = spans.getValue(thisRef, property);
        return span == null || span.settings == null ? CursorSpans.defaultSettings : span.settings;
    }
}
