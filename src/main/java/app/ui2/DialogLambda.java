/*
 * Re-invokes one of four composables with six stored, untyped arguments, choosing the target by
 * kind. invoke casts its first argument to the composer and each stored object to the parameter
 * type the chosen target expects. A stored object that does not fit those types fails with
 * ClassCastException when invoke runs. Every branch sets the lowest mask bit and passes the result
 * through R.r_2.W.
 */
package app.ui2;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager2.FileManagerDialogs;
import app.filemanager.ExplorerStore;
import app.selection.ListMode;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import subscription.PurchaseViewModel;

public final class DialogLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Mask captured at construction; it is not changed here, so every call sends the same value,
     * e.g. 4 becomes 4 | 1 = 5.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 name specific targets; any other value, including negatives, falls through
        // to the list screen.
        switch (kind) {
            case 0: {
                R.q_2 composer = (R.q_2) obj;
                // The force bit (changed | 1) makes the restarted navigation host of the paywall's
                // screens run again even if its inputs look unchanged.
                screens.ScreensKt.navigationHost((PurchaseViewModel) first, (ScreenNavigator) second, (W1.y_2) third, (List) fourth, (ScreenBase) fifth, (ScreenBase) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                R.q_2 composer = (R.q_2) obj;
                // Kind 1 needs first to be a String, second a File, third a StateHolder and fourth
                // a FileConfiguration, with the last two slots holding callbacks.
                FileManagerDialogs.showNameDialog((String) first, (File) second, (StateHolder) third, (FileConfiguration) fourth, (functions.Function1) fifth, (Function0) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                R.q_2 composer = (R.q_2) obj;
                // Here the composer is cast further to runtime.ComposeContext, and three of the
                // slots must hold lambdas.ContentLambda instances.
                app.editor.util2.ButtonKt.FindBar((ExplorerState) first, (FileConfiguration) second, (lambdas.ContentLambda) third, (functions.Action2) fourth, (lambdas.ContentLambda) fifth, (lambdas.ContentLambda) sixth, (runtime.ComposeContext) composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                R.q_2 composer = (R.q_2) obj;
                // The default target takes the composer as runtime.Composer, and fourth must be a
                // Comparator.
                app.support.CoroutineUtils.ComposeListScreen((ExplorerStore) first, (ListMode) second, (functions.Function1) third, (Comparator) fourth, (String) fifth, (app.persistent.ActionKey) sixth, (runtime.Composer) composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The mask comes before the kind in this parameter list, so swapping the two int arguments
     * changes which target runs.
     */
    public DialogLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i4) {
        this.kind = i4;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changed = i;
    }
}
