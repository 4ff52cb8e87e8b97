/*
 * Runs one of six behaviours in h, chosen by index, each casting the constructor's captured object
 * to the type that behaviour needs. Index 0 forwards both Integers to another f7.e_2, and index 4
 * runs a Function0 and ignores its arguments. Index 1 routes the activity's intent through the
 * settings host, then publishes a new SessionState. Index 2 orders two IndentSpanRange values,
 * index 3 adds a ScreenEntry to a SettingsWindow, and any other index scrolls an EditorView. A
 * captured object of the wrong type for its index makes h throw ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.widget.OverScroller;

import app.code.indent.EndMarker;
import app.code.indent.IndentSpanRange;
import app.editor.input.EditorUtils;
import app.editor.input.EditorView;
import com.daltalin.app.AppActivity;
import com.daltalin.core.AppSession;
import com.daltalin.core.IntentManager;
import com.daltalin.core.ScreenContent;
import com.daltalin.core.ScreenEntry;
import com.daltalin.core.SettingsHost;
import com.daltalin.core.SettingsWindow;
import viewmodel.AppViewModel;
import screen.SessionState;

public final class ActionCallback implements f7.e_2 {
    /**
     * Values 0 to 4 pick a case; every other value, negative ones included, takes the default
     * scroll branch.
     */
    public final int index;
    /**
     * Its required type depends on index, for example f7.e_2 for 0, AppActivity for 1,
     * CharSequence for 2 and EditorView for the default.
     */
    public final Object captured;

    public ActionCallback(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Every branch returns kotlin.Unit.INSTANCE except case 2, which returns the int
        // comparison result boxed as an Integer.
        switch (index) {
            case 0:
                {
                    Integer first = (Integer) p1;
                    // The intValue results are discarded; these calls only unbox the arguments, so
                    // a null argument fails here with NullPointerException before action is
                    // called.
                    first.intValue();
                    Integer second = (Integer) p2;
                    second.intValue();
                    f7.e_2 action = (f7.e_2) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$action");
                    action.h(first, second);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    AppSession host = (AppSession) p1;
                    SettingsHost system = (SettingsHost) p2;
                    AppActivity activity = (AppActivity) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(system, "system");
                    // getIntent can return null; then the intent handling is skipped, but the
                    // SessionState below is still published.
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        // With cached settings present, the intent goes straight to that host's
                        // IntentManager; the else branch below is taken only when
                        // getCachedSettings returns null.
                        ScreenContent content = system.getCachedSettings();
                        if (content != null) {
                            // If intentManager was never set, the access throws instead of
                            // dropping or queueing the intent.
                            IntentManager intentManager = content.host.intentManager;
                            if (intentManager == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("intentManager");
                                throw null;
                            }
                            intentManager.findReceiver(intent);
                        } else {
                            // No content yet: keep the intent until it can be handled
                            system.pendingIntents.add(intent);
                        }
                    }
                    // A fresh SessionState built from host and system is set on every call,
                    // whether or not an intent was present.
                    AppViewModel state = activity.getViewModel();
                    SessionState sessionState = new SessionState(host, system);
                    state.session.setValue(sessionState);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    IndentSpanRange first = (IndentSpanRange) p1;
                    IndentSpanRange second = (IndentSpanRange) p2;
                    CharSequence text = (CharSequence) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$this_getIndents");
                    EndMarker firstEnd = first.end;
                    // Orders by end position first, then by start, and a range whose end marker is
                    // null counts as ending at text.length(). Example with text length 10: range A
                    // starts at 2 with no end (10), and range B runs from 5 to 8, so B sorts
                    // first. Two open ranges starting at 2 and 5 tie on 10 and fall back to start,
                    // giving a negative result.
                    int firstPosition = firstEnd != null ? firstEnd.position : text.length();
                    EndMarker secondEnd = second.end;
                    int result = kotlin.jvm.internal.Intrinsics.compare(firstPosition, secondEnd != null ? secondEnd.position : text.length());
                    return result == 0 ? kotlin.jvm.internal.Intrinsics.compare(first.start.position, second.start.position) : result;
                }
            case 3:
                {
                    String title = (String) p1;
                    r7.b_2 path = (r7.b_2) p2;
                    SettingsWindow window = (SettingsWindow) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
                    // A null title or path is rejected before any entry is added to window.state.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                    ScreenEntry entry = new ScreenEntry(title, path);
                    window.state.add(entry);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    ((Integer) p1).intValue();
                    ((Integer) p2).intValue();
                    // Both arguments are checked as Integers and then ignored; only block is run.
                    kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$block");
                    block.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // x and y pass through EditorUtils.toPhysicalSize only for scrollTo; the check
                    // against currentScrollX and currentScrollY below uses the unconverted values.
                    int x = (Integer) p1;
                    int y = (Integer) p2;
                    EditorView view = (EditorView) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                    view.scrollTo(EditorUtils.toPhysicalSize(x), EditorUtils.toPhysicalSize(y));
                    // The scroller is examined only while isScrolling is set, and the flag is
                    // cleared even when a running animation is left alone because it already
                    // targets (x, y).
                    if (view.isScrolling) {
                        OverScroller scroller = view.scroller;
                        // Stop a running animation that is heading somewhere else
                        if (!scroller.isFinished() && (view.currentScrollX != x || view.currentScrollY != y)) {
                            scroller.forceFinished(true);
                        }
                        view.isScrolling = false;
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
