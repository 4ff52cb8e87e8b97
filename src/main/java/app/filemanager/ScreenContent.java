/*
 * Renders a FlingPanel whose action runs a SearchOrPermissionAction built from the captured mode
 * holder, context, callbacks and states. The constructor used fixes caseIndex, and with it the
 * type held in extra, the SearchOrPermissionAction constructor called, the keys that decide when
 * that action is rebuilt and the button content shown. The action is kept in the composer's
 * remembered slot, so it survives re-renders until one of its keys changes.
 */
package app.filemanager;

import android.content.Context;
import app.fling.FlingPanel;
import app.ui2.StateHolder;
import compose.ComposeNode;
import compose.Composer;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final int caseIndex;
    public final StateHolder mode;
    public final Context context;
    // a StateHolder for case 0, a ComposeNode for case 1
    public final Object extra;

    public final Function1 onResult;
    public final Function0 provider;
    public final ComposeNode state;

    /**
     * Builds the case 0 variant; extra must then be a StateHolder, since invoke casts it to one.
     */
    public ScreenContent(StateHolder mode, StateHolder extra, ComposeNode state, Context context, Function0 provider, Function1 onResult) {
        this.caseIndex = 0;
        this.context = context;
        this.mode = mode;
        this.extra = extra;
        this.onResult = onResult;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object num) {
        int n = ((Number) num).intValue();
        var composer = (Composer) obj;
        switch (caseIndex) {
            case 0:
                // Low two bits equal to 2, with a composer that can skip, skip the whole group;
                // e.g. n = 6 gives 6 & 3 = 2.
                if (((n & 0x3) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(1354185799);
                    // Bitwise | keeps every changed call running on each pass, so each key is
                    // compared and recorded every time; || would stop at the first true.
                    boolean bl = composer.changed(context) | composer.changed(this.mode) |
                            composer.changed((StateHolder) this.extra) | composer.changedInstance(onResult) |
                            composer.changedInstance(provider);
                    var action = composer.rememberedValue();

                    // A new action is made when any key changed or nothing was remembered yet,
                    // then stored for later passes; state is not among the keys.
                    if (bl || action == runtime.ComposerDefaults.EMPTY) {
                        action = new SearchOrPermissionAction(mode, (StateHolder) extra, state, context, provider, onResult);
                        composer.updateRememberedValue(action);
                    }
                    Function0 action2 = (Function0) action;
                    composer.endGroup(false);
                    // The remembered action becomes the panel's first argument, with buttonContent
                    // as its content.
                    FlingPanel.render(action2, null, false, null, null, null, null, null, null, ActionKeys.buttonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                if (((n & 0x3) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(-1924511711);
                    // Unlike case 0, extra is not a key here.
                    boolean bl = composer.changed(this.mode) | composer.changed(context) |
                            composer.changedInstance(onResult) | composer.changedInstance(provider);
                    var action = composer.rememberedValue();

                    if (bl || action == runtime.ComposerDefaults.EMPTY) {
                        // This SearchOrPermissionAction constructor takes its arguments in a
                        // different order, with extra as a ComposeNode.
                        action = new SearchOrPermissionAction(mode, context, onResult, provider, state, (ComposeNode) extra);
                        composer.updateRememberedValue(action);
                    }
                    Function0 action2 = (Function0) action;
                    composer.endGroup(false);
                    FlingPanel.render(action2, null, false, null, null, null, null, null, null, ActionKeys.altButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the case 1 variant, storing a ComposeNode in extra; the default branch of invoke
     * handles it.
     */
    public ScreenContent(StateHolder mode, Context context, Function1 onResult, Function0 provider, ComposeNode state, ComposeNode extra) {
        this.caseIndex = 1;
        this.mode = mode;
        this.context = context;
        this.onResult = onResult;
        this.provider = provider;
        this.state = state;
        this.extra = extra;
    }
}
