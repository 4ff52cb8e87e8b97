/*
 * Colors a cursor's selection. As a line painter it fills the content, start and end backgrounds
 * with one color. As a style applier it sets each character's background to that color, and sets
 * the foreground to the configured selection foreground when one exists. The color comes from
 * resolveColor, which prefers the selection background from the settings and otherwise derives a
 * tint from the engine's primary color. Settings are read through a lazy delegate built from the
 * cursor's text by CursorSpans.newSpan.
 */
package app.cursor;

import kotlin.jvm.internal.Intrinsics;
import app.collections.PropertyReference1Impl;
import app.settings.LazyDelegate;
import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.text.paint.Color2;
import app.text.paint.LinePaint;
import kotlin.reflect.KProperty;
import text.layout.EditorContext;
import text.span.BaseSpan;
import text.span.SpanLifecycle;
import text.span.StyleApplier;
import text.span.TextPainter;

public final class CursorColorSpan extends BaseSpan implements StyleApplier, TextPainter, SpanLifecycle {

    public final int priority;
    public final LazyDelegate settingsSpan;
    public static final KProperty[] $$delegatedProperties =
            {new PropertyReference1Impl(CursorColorSpan.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0)};
    public final Cursor2 cursor;

    public CursorColorSpan(Cursor2 cursor) {
        super();
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
        // 1 << 16 is 65536, the value that getSpanType reports.
        this.priority = 1 << 16;
        settingsSpan = CursorSpans.newSpan(cursor.text);
    }

    public final int resolveColor(EditorContext context) {
        Color2 color = ((CursorSettings)settingsSpan.getValue(this, $$delegatedProperties[0])).selectionBackgroundColor;
        if (color != null) {
            return color.argb;
        }
        // No selection color set: derive it from the engine's color
        int argb;
        // Dark mode keeps the alpha and passes each color channel through Color2.darken.
        if (context.engine.darkMode) {
            argb = context.engine.primaryColor;
            return Color2.fromArgb(
                    argb >>> 24,
                    Color2.darken(argb >> 16 & 0xFF),
                    Color2.darken(argb >> 8 & 0xFF),
                    Color2.darken(argb & 0xFF)
            );
        }

        // Blend each channel 70% toward white
        argb = context.engine.primaryColor;
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;

        // Example: a red channel of 100 becomes 100 + 155 * 0.7 = 208.5, which the int cast
        // truncates to 208. A channel of 0 becomes 178, and 255 stays 255. Alpha is kept
        // unchanged.
        return Color2.fromArgb(
                argb >>> 24,
                (int) (r + (255 - r) * 0.7),
                (int) (g + (255 - g) * 0.7),
                (int) (b + (255 - b) * 0.7)
        );
    }

    @Override
    public void paint(EditorContext context, SpannedSequence text, LinePaint painter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        int i = resolveColor(context);
            painter.contentBackgroundColor = i;
            painter.startBackgroundColor = i;
            painter.endBackgroundColor = i;
    }

    @Override
    public int getSpanType() {
        return priority;
    }

    @Override
    public void applyStyle(EditorContext context, SpannedSequence text, CharacterPaint paint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Color2 primaryColor = ((CursorSettings)settingsSpan.getValue(this, $$delegatedProperties[0])).selectionForegroundColor;
        if (primaryColor != null) {
            paint.color = primaryColor.argb;
        }
        // The background is set on every call, while the foreground is left as it was when no
        // selection foreground is configured.
        paint.backgroundColor = resolveColor(context);
    }

}
