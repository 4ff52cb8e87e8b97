package app.settings;

import androidx.core.splashscreen.SplashScreen;

import com.daltalin.app.AppActivity;

/**
 * Condition lambdas; index picks the branch and captured holds that branch's single captured value.
 */
public final class ActionSet implements SplashScreen.KeepOnScreenCondition {
    public final int index;
    public final Object captured;

    public ActionSet(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        switch (this.index) {
            case 9:
                {
                    AppActivity activity = (AppActivity) this.captured;
                    // The splash screen stays until the start-up screen has been requested, which
                    // clears enabled.
                    return activity.enabled;
                }
            default:
                throw new IllegalStateException("no condition for index " + this.index);
        }
    }
}
