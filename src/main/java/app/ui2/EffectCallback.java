/*
 * Supplies three effect bodies chosen by mode, reusing two Object slots whose types differ per
 * mode. Mode 0 registers a preference listener, mode 1 cancels a loader and swallows any error,
 * and other modes attach a text-change listener spanning a text. Modes 0 and other return a
 * DisposeAction built from the same object and listener they attached.
 */
package app.ui2;

import android.content.SharedPreferences;

import checks.Checks;
import app.text.MutableSpannedText;
import effects.DisposeAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.TextChangeListener;
import loading.CancellableLoader;
import runtime.ComposeNode;
import runtime.ComposeScope;

public final class EffectCallback implements Function1 {
    /**
     * 0 registers a preference listener, 1 cancels a loader, and every other value attaches a text
     * listener.
     */
    public final int mode;
    public final Object preferences;
    public final Object listener;

    public EffectCallback(Object preferences, int mode, Object listener) {
        this.mode = mode;
        this.preferences = preferences;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                // The effect scope is cast and checked but not otherwise used.
                Checks.checkParameter("$this$DisposableEffect", (ComposeScope) argument);
                SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
                SharedPreferences.OnSharedPreferenceChangeListener changeListener = (SharedPreferences.OnSharedPreferenceChangeListener) this.listener;
                sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
                // The DisposeAction receives the very preferences and listener just registered,
                // with kind 7, and is returned as the effect result.
                return new DisposeAction(sharedPreferences, 7, changeListener);
            case 1:
                // The throwable argument is cast but never read, so cancel runs whatever the
                // argument is.
                Throwable th = (Throwable) argument;
                // Failures while cancelling are deliberately ignored.
                try {
                    ((CancellableLoader) this.preferences).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            default:
                Checks.checkParameter("$this$DisposableEffect", (ComposeScope) argument);
                ComposeNode valueState = (ComposeNode) this.listener;
                MutableSpannedText text = (MutableSpannedText) this.preferences;
                TextChangeListener textListener = new TextChangeListener(text, valueState);
                // The listener is attached before returning; the DisposeAction built from the same
                // text and listener uses kind 16.
                text.setSpanWholeText(textListener, 0);
                return new DisposeAction(text, 16, textListener);
        }
    }
}
