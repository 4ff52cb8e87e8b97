/*
 * Applies one fixed snapshot of editor settings to the EditorView it is invoked with: primary
 * color, dark mode, theme spans on the text, typeface, text size, line wrapping, the IdleTimer
 * pause state and the line-number span. EditorSettingsContent builds a new binder when any of its
 * ten checks on these values returns true. Each span and timer step acts only when the text's
 * current state differs from the setting, so invoking it again with the same values does not stack
 * spans or interrupt the timer thread.
 */
package app.editor.settings;

import android.graphics.Typeface;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.editor.input.EditorView;
import app.text.EditableText;
import app.theme2.VSCodeTheme;
import app.ui.WindowContent;
import app.ui.WindowEntry;
import app.util.TextSizeValue;
import com.daltalin.editor.EditorWindow;
import f7.Function1;
import text.span.FirstThemeSpan;
import text.span.IdleTimer;
import text.span.LineNumberSpan;
import text.span.ThemeSpan;

public final class EditorSettingsBinder implements Function1 {
    public final WindowEntry theme;
    public final EditableText text;
    public final EditorWindow window;
    public final int primaryColor;
    public final boolean showSpans;
    public final int textSize;
    public final FontFamily font;
    public final boolean darkMode;
    public final boolean wrapLines;
    public final boolean syntaxHighlight;

    /**
     * Several parameters share a type, such as the two ints and the four booleans, and the order
     * differs from the field order, so swapped arguments still compile.
     */
    public EditorSettingsBinder(int primaryColor, int textSize, WindowEntry theme, EditorWindow window, FontFamily font, EditableText text, boolean darkMode, boolean wrap, boolean syntax, boolean spans) {
        this.primaryColor = primaryColor;
        this.darkMode = darkMode;
        this.text = text;
        this.theme = theme;
        this.font = font;
        this.window = window;
        this.textSize = textSize;
        this.wrapLines = wrap;
        this.syntaxHighlight = syntax;
        this.showSpans = spans;
    }

    @Override // f7.Function1
    public final Object l(Object obj) {
        EditorView editorView = (EditorView) obj;
        EditableText editableText = this.text;
        Intrinsics.checkNotNullParameter(editableText, "$text");
        WindowEntry windowEntry = this.theme;
        Intrinsics.checkNotNullParameter(windowEntry, "$theme");
        FontFamily fontFamily = this.font;
        Intrinsics.checkNotNullParameter(fontFamily, "$font");
        WindowContent window2 = this.window;
        Intrinsics.checkNotNullParameter(window2, "this$0");
        Intrinsics.checkNotNullParameter(editorView, "editorView");
        editorView.setPrimaryColor_hyUGa2Q(this.primaryColor);
        editorView.setDarkMode(this.darkMode);

        // The wanted theme comes from the window entry and the current one from the FirstThemeSpan
        // found at the end of the text. When they match, including when both are null, the spans
        // are left alone.
        VSCodeTheme icon = windowEntry.icon();
        FirstThemeSpan firstThemeSpan = (FirstThemeSpan) editableText.getLastSpanBefore(editableText.length(), FirstThemeSpan.class);
        VSCodeTheme vSCodeTheme = firstThemeSpan != null ? firstThemeSpan.theme : null;
        if (!Intrinsics.areEqual(icon, vSCodeTheme)) {
            // A non-null theme sets both a FirstThemeSpan and a ThemeSpan across the whole text
            // with flags 0. A null theme removes whichever of the two spans is found at the end of
            // the text.
            if (icon != null) {
                editableText.setSpanWholeText(new FirstThemeSpan(icon), 0);
                editableText.setSpanWholeText(new ThemeSpan(icon), 0);
            } else {
                FirstThemeSpan firstThemeSpan2 = (FirstThemeSpan) editableText.getLastSpanBefore(editableText.length(), FirstThemeSpan.class);
                if (firstThemeSpan2 != null) {
                    editableText.removeSpan(firstThemeSpan2);
                }
                ThemeSpan themeSpan = (ThemeSpan) editableText.getLastSpanBefore(editableText.length(), ThemeSpan.class);
                if (themeSpan != null) {
                    editableText.removeSpan(themeSpan);
                }
            }
        }

        Typeface typeface;
        // The mapping follows the enum position. Position 0 uses the resource-loaded face on API
        // 26 and above and falls back to monospace below that; 1 is monospace, 2 sans-serif, 3
        // serif and 4 the default face. Any other position throws NoWhenBranchMatchedException, so
        // adding a constant without a case here makes this call fail.
        switch (fontFamily.ordinal()) {
            case 0:
                if (Build.VERSION.SDK_INT >= 26) {
                    typeface = com.github.javaparser.utils.i.g(window2.context.getResources());
                    break;
                } else {
                    typeface = Typeface.MONOSPACE;
                    break;
                }
            case 1:
                typeface = Typeface.MONOSPACE;
                break;
            case 2:
                typeface = Typeface.SANS_SERIF;
                break;
            case 3:
                typeface = Typeface.SERIF;
                break;
            case 4:
                typeface = Typeface.DEFAULT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        editorView.setTypeface(typeface);

        // The size is given in DP, so a setting of 14 becomes 14 DP.
        editorView.setTextSize(new TextSizeValue((float) this.textSize, com.daltalin.utils.Unit.DP));
        // Wrapping and horizontal scrolling are inverse: with wrapping on, horizontal scrolling is
        // off.
        editorView.setScrollHorizontally(!this.wrapLines);

        // The text must already carry an IdleTimer span. Without one, checkNotNull throws and the
        // line-number setting below is never applied.
        Object lastSpanBefore = editableText.getLastSpanBefore(editableText.length(), IdleTimer.class);
        Intrinsics.checkNotNull(lastSpanBefore);
        IdleTimer idleTimer = (IdleTimer) lastSpanBefore;
        // The auto-save flag (syntaxHighlight) is written into paused: true lets the idle thread save.
        boolean paused = this.syntaxHighlight;
        idleTimer.executor.checkThread();
        if (idleTimer.paused != paused) {
            idleTimer.paused = paused;
            idleTimer.thread.interrupt();

            if (!paused) {
                // With auto-save turned off, the pending text is saved once, now.
                idleTimer.refresh();
            }
        }

        // A LineNumberSpan is added only when none is found, so reapplying the setting does not
        // add a second one. Turning the setting off removes the one found at the end of the text.
        if (this.showSpans) {
            if (((LineNumberSpan) editableText.getLastSpanBefore(editableText.length(), LineNumberSpan.class)) == null) {
                editableText.setSpanWholeText(new LineNumberSpan(editableText), 0);
            }
        } else {
            LineNumberSpan lineNumberSpan = (LineNumberSpan) editableText.getLastSpanBefore(editableText.length(), LineNumberSpan.class);
            if (lineNumberSpan != null) {
                editableText.removeSpan(lineNumberSpan);
            }
        }
        return Unit.INSTANCE;
    }
}
