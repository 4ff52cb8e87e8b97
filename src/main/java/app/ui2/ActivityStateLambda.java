/*
 * Packs the arguments of one composable call so it can be run again later as a two-argument
 * function of a composer and an int. Variants 0 and 1 pass an Activity, a StateHolder and three
 * content lambdas to DragKt.drag. Any other variant passes a StringPalette, an ActionKey, two
 * lambdas and a Function0 to FileFilters.showFallbackDialog. The constructor used sets the
 * variant, which in turn decides how the shared Object fields are cast.
 */
package app.ui2;

import android.app.Activity;

import B2.StateHolder;
import R.ComposeUtils;
import R.Composer;
import kotlin.Unit;
import Z.ActionKey;
import kotlin.jvm.functions.Function0;
import f7.Function2;
import kotlin.jvm.internal.Intrinsics;
import s2.FileFilters;
import t2.DragKt;

public final class ActivityStateLambda implements Function2 {
    /**
     * Selects the branch in invoke. The StringPalette constructor always sets 2, which reaches the
     * default branch.
     */
    public final int variant;
    public final Object receiver;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final int changedFlags;
    /**
     * Holds a StateHolder for variants 0 and 1 and a Function0 for the default branch.
     */
    public final Object state;
    public final int changedFlags2;
    public ActivityStateLambda(StringPalette receiver, ActionKey header, Function2 body, Function2 footer, int changedFlags, Function0 state, int changedFlags2) {
        this.variant = 2;
        this.receiver = receiver;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.state = state;
        this.changedFlags2 = changedFlags2;
    }
    public ActivityStateLambda(Activity activity, StateHolder stateHolder, Function2 lambda1, Function2 lambda2, Function2 lambda3, int changedFlags, int changedFlags2, int variant) {
        this.variant = variant;
        this.receiver = activity;
        this.state = stateHolder;
        this.header = lambda1;
        this.body = lambda2;
        this.footer = lambda3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
    @Override
    public final Object invoke(Object composer, Object composableInvoker) {
        switch (this.variant) {
            case 0:
                Activity activity = (Activity) this.receiver;
                // Throws if the captured activity is null, so drag never receives a null receiver.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                StateHolder stateHolder = (StateHolder) this.state;
                Intrinsics.checkNotNullParameter(stateHolder, "$state");
                Composer composer2 = (Composer) composer;
                ((Integer) composableInvoker).intValue();
                // Sets the lowest bit of the saved changedFlags before passing them through
                // updateChangedFlags; changedFlags2 is passed on unchanged.
                DragKt.drag(activity, stateHolder, this.header, this.body, this.footer, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            // Makes the same call as variant 0; the two variants differ only in the number stored.
            case 1:
                Activity activity2 = (Activity) this.receiver;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                StateHolder stateHolder2 = (StateHolder) this.state;
                Intrinsics.checkNotNullParameter(stateHolder2, "$state");
                Composer composer3 = (Composer) composer;
                ((Integer) composableInvoker).intValue();
                DragKt.drag(activity2, stateHolder2, this.header, this.body, this.footer, composer3, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) composableInvoker).getClass();
                StringPalette stringPalette = (StringPalette) this.receiver;
                Intrinsics.checkNotNullParameter(stringPalette, "$this_Setting");
                Function2 function2 = this.header;
                Intrinsics.checkNotNullParameter(function2, "$title");
                Function0 function0 = (Function0) this.state;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                // Here the flag roles swap: changedFlags goes through as a plain int argument,
                // while changedFlags2 gets its lowest bit set and is updated.
                FileFilters.showFallbackDialog(stringPalette, (ActionKey) function2, this.body, this.footer, this.changedFlags, function0, (Composer) composer, ComposeUtils.updateChangedFlags(this.changedFlags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
