package app.dispatch;

import android.app.Activity;

import app.autocomplete.ProblemSpan;
import app.text.MutableSpannedText;
import app.ui2.MenuItem2;
import subscription.PurchaseViewModel;
import text.span.BaseSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * No-argument actions of several callers in one class; kind selects the body, first and second
 * are the two captured values.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    public final Object first;

    public final int kind;

    public final Object second;

    public ActionLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A detached span drops the dirty marks it still owns on the text, and the spans its
                // session marked (a grammar taken off, or replaced for another theme, leaves no colours).
                MutableSpannedText text = (MutableSpannedText) first;
                // Its marking under way is stopped, so that it puts no spans on after this.
                ((TaggedSpan) second).job.c(null);
                for (Object span : spansOf(text, DirtyMark.class)) {
                    if (((DirtyMark) span).getOwner() == second) {
                        text.removeSpan((BaseSpan) span);
                    }
                }
                for (Object span : ((TaggedSpan) second).registry.spans) {
                    if (text.containsSpan(span)) {
                        text.removeSpan((BaseSpan) span);
                    }
                }
                ((TaggedSpan) second).registry.spans.clear();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // A detached rule engine takes off the marker it published (the one with its sequence).
                MutableSpannedText text = (MutableSpannedText) first;
                RuleEngine engine = (RuleEngine) second;
                for (Object span : spansOf(text, SpanMarker.class)) {
                    if (((SpanMarker) span).version == engine.getSequence()) {
                        text.removeSpan((BaseSpan) span);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // An attached processor needs the rule engine of its record on the text (the engine
                // publishes the processors of one record to the text's marker): one is made when
                // none is there; it attaches itself.
                MutableSpannedText text = (MutableSpannedText) first;
                Object key = ((SpanProcessor) second).createSpanRecord();
                for (Object span : spansOf(text, RuleEngine.class)) {
                    if (((RuleEngine) span).key == key) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
                new RuleEngine(text, key);
                return kotlin.Unit.INSTANCE;
            }
            case 5:
            case 7: {
                // A span attached by hand (instead of through getInstance) is taken off again.
                ((MutableSpannedText) first).removeSpan((BaseSpan) second);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // An attached theme span gives the text the theme's cursor, selection and current
                // line colours (detaching restores the defaults); handles keep the editor's colour.
                app.theme2.VSCodeTheme theme = ((text.span.FirstThemeSpan) second).theme;
                app.cursor.CursorSpans.applySettings((MutableSpannedText) first, new app.cursor.CursorSettings(
                        theme.cursorColor, theme.selectionForeground, theme.selectionBackground, null, theme.lineHighlightBackground));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // A click on a window's tab hands the window to the switch callback (changeCurrentWindow).
                ((f7.Function1) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Clicking a group opens it: its child path becomes the selected path.
                ((R.X_2) second).setValue(first);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                // Clicking an item closes the menu, then runs the item's action.
                ((kotlin.jvm.functions.Function0) first).invoke();
                ((MenuItem2) second).onClick.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // The terminal client's input pump: the console's input goes to the socket until it
                // ends, then the socket's sending side is shut.
                java.net.Socket socket = (java.net.Socket) first;
                java.io.OutputStream out = (java.io.OutputStream) second;
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = System.in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        out.flush();
                    }
                    socket.shutdownOutput();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                // The storage access dialog's confirm button asks for the access, then closes it.
                app.files.AppUtils.requestStoragePermission((Activity) first);
                ((kotlin.jvm.functions.Function0) second).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // The browser menu's "Desktop mode" item flips the mode as its check mark does
                // (SwitchLambda 10): the view and the observable flag agree, and the page reloads in it.
                com.daltalin.browser.BrowserWindow window = (com.daltalin.browser.BrowserWindow) first;
                return new SwitchLambda(window, 10, second).invoke(!Boolean.TRUE.equals(window.desktopMode.getValue()));
            }
            case 22: {
                // A detached analyzer takes its problem spans off the text.
                MutableSpannedText text = (MutableSpannedText) first;
                for (Object span : spansOf(text, ProblemSpan.class)) {
                    if (((ProblemSpan) span).owner == second) {
                        text.removeSpan((BaseSpan) span);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // A click on an outline member puts the cursor at its start (no position: nothing).
                int start = ((app.index.ParsedNode) second).start;
                if (start >= 0) {
                    app.cursor.SelectionKt.placeCursor((MutableSpannedText) first, start);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                // The terminal's 'open' command: its one argument is the path of the file to open.
                ((com.daltalin.core.FileOpener) first).openFile(new java.io.File(((String[]) second)[0]));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                ((f7.c_2) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                // Retrying a failed purchase starts the billing flow again from the current activity.
                ((PurchaseViewModel) first).launchBillingFlow((Activity) second);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + kind + " is not rebuilt");
        }
    }

    /** The spans of the type on the text, copied first so that they can be removed while walking. */
    private static List spansOf(MutableSpannedText text, Class type) {
        List spans = new ArrayList();
        Iterator it = text.getAllSpans(type).iterator();
        while (it.hasNext()) {
            spans.add(it.next());
        }
        return spans;
    }
}
