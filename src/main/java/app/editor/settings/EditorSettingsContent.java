/*
 * Composable content that keeps two objects across calls and hands both to
 * ScaffoldLayout.androidView. The first is a SettingsAction of kind 0, which creates the
 * EditorView from a Context. The second is an EditorSettingsBinder, which applies all ten settings
 * to that view. Each object is rebuilt only when one of the values it depends on changes, so a
 * font or size change replaces the binder but keeps the same view factory.
 */
package app.editor.settings;

import R.Composer;
import kotlin.Unit;
import viewinterop.ScaffoldLayout;
import app.text.EditableText;
import app.ui.WindowEntry;
import com.daltalin.editor.EditorWindow;
import f7.Function1;
import f7.Function2;

public final class EditorSettingsContent implements Function2 {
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

    public EditorSettingsContent(int primaryColor, int textSize, WindowEntry theme, EditorWindow window, FontFamily font, EditableText text, boolean darkMode, boolean wrapLines, boolean syntaxHighlight, boolean showSpans) {
        this.window = window;
        this.primaryColor = primaryColor;
        this.text = text;
        this.darkMode = darkMode;
        this.theme = theme;
        this.font = font;
        this.textSize = textSize;
        this.wrapLines = wrapLines;
        this.syntaxHighlight = syntaxHighlight;
        this.showSpans = showSpans;
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
        // composer.B() returns true, only composer.P() runs and neither object is built or looked
        // up.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.V(-227617926);
            // The checks are joined with non-short-circuit |, so every check runs on every call,
            // even after one has returned true. The factory depends only on the window, the
            // primary color and the text.
            boolean endMovableGroup =
                    composer.i((Object) this.window) |
                    composer.e(this.primaryColor) |
                    composer.i((Object) this.text);

            Object nextSlotForCache = composer.K();
            Object emptyValue = R.l_2.a;
            // A new factory is stored when a check returns true or when composer.K() yields
            // R.l_2.a. Otherwise the stored one is reused.
            if (endMovableGroup || nextSlotForCache == emptyValue) {
                nextSlotForCache = new SettingsAction(this.window, this.primaryColor, this.text, 0);
                composer.g0(nextSlotForCache);
            }
            Function1 function1 = (Function1) nextSlotForCache;

            composer.t(false);
            composer.V(-227606354);
            // All ten fields are checked here, matching every argument of the binder. A binder
            // input added without a check here would leave a stale binder in place.
            boolean endReplaceableGroup = composer.e(this.primaryColor) |
                    composer.h(this.darkMode) |
                    composer.i((Object) this.text) |
                    composer.i((Object) this.theme) |
                    composer.g(this.font) |
                    composer.i((Object) this.window) |
                    composer.e(this.textSize) |
                    composer.h(this.wrapLines) |
                    composer.h(this.syntaxHighlight) |
                    composer.h(this.showSpans);
            boolean endToMeasurePolicy = endReplaceableGroup;
            Object nextSlotForCache2 = composer.K();
            if (endToMeasurePolicy || nextSlotForCache2 == emptyValue) {
                nextSlotForCache2 = new EditorSettingsBinder(this.primaryColor, this.textSize, this.theme, this.window, this.font, this.text, this.darkMode, this.wrapLines, this.syntaxHighlight, this.showSpans);
                composer.g0(nextSlotForCache2);
            }
            Function1 function12 = (Function1) nextSlotForCache2;

            composer.t(false);
            ScaffoldLayout.androidView(function1, null, function12, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
