package effects;

import android.content.SharedPreferences;
import app.runtime.EffectResult;
import app.text.MutableSpannedText;
import text.span.BaseSpan;

/**
 * What a DisposableEffect of app.ui2.EffectCallback undoes when it leaves the composition:
 * kind 7 unregisters a preference listener from [target], kind 16 removes a listening span from
 * the text [target].
 */
public final class DisposeAction implements EffectResult {
    public final Object target;
    public final int kind;
    public final Object listener;

    public DisposeAction(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 7:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.listener);
                return;
            case 16:
                ((MutableSpannedText) this.target).removeSpan((BaseSpan) this.listener);
                return;
            default:
                throw new IllegalStateException("DisposeAction kind " + this.kind + " is not rebuilt");
        }
    }
}
