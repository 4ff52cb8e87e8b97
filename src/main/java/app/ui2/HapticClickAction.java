/*
 * Gives haptic feedback and then reports the negation of the captured enabled flag to onSelected.
 * Each mode runs the same steps, so the result does not depend on mode.
 */
package app.ui2;

import checks.Checks;
import haptics.Haptics;
import haptics.PlatformHaptics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HapticClickAction implements Function0 {
    /**
     * Only picks a switch branch; all branches are identical.
     */
    public final int mode;
    public final Haptics haptic;
    public final Function1 onSelected;
    /**
     * The value before the toggle; onSelected receives its opposite.
     */
    public final boolean enabled;

    public HapticClickAction(Haptics haptic, Function1 onSelected, boolean enabled, int mode) {
        this.mode = mode;
        this.haptic = haptic;
        this.onSelected = onSelected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Haptics haptic = this.haptic;
                Checks.checkParameter("$haptic", haptic);
                Function1 onSelected = this.onSelected;
                // haptic must be a PlatformHaptics at runtime, because it is cast to that type
                // before perform(0) is called; any other Haptics throws ClassCastException.
                Checks.checkParameter("$onSelected", onSelected);
                ((PlatformHaptics) haptic).perform(0);
                // The haptic fires before the callback; enabled true sends false, enabled false
                // sends true.
                onSelected.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 1:
                Haptics haptic2 = this.haptic;
                Checks.checkParameter("$haptic", haptic2);
                Function1 onSelected2 = this.onSelected;
                Checks.checkParameter("$onSelected", onSelected2);
                ((PlatformHaptics) haptic2).perform(0);
                onSelected2.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            default:
                Haptics haptic3 = this.haptic;
                Checks.checkParameter("$haptic", haptic3);
                Function1 onSelected3 = this.onSelected;
                Checks.checkParameter("$onSelected", onSelected3);
                ((PlatformHaptics) haptic3).perform(0);
                onSelected3.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
        }
    }
}
