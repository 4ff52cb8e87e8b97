package app.ui2;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager2.FileManagerDialogs;
import app.filemanager.ExplorerStore;
import app.listing.ComparatorChipSelector;
import app.purchase.PurchaseScaffoldKt;
import app.selection.ListMode;
import app.toolbar.ToolbarKt;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import subscription.PurchaseViewModel;

/**
 * Restart lambda for four composables sharing six untyped slots; the slot types each branch casts
 * to must match what the creator passed for that kind.
 */
public final class DialogLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                R.q_2 composer = (R.q_2) obj;
                // The force bit (changed | 1) makes the restarted PurchaseNavHost run again even
                // if its inputs look unchanged.
                PurchaseScaffoldKt.PurchaseNavHost((PurchaseViewModel) first, (ScreenNavigator) second, (W1.y_2) third, (List) fourth, (ScreenBase) fifth, (ScreenBase) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                R.q_2 composer = (R.q_2) obj;
                FileManagerDialogs.showNameDialog((String) first, (File) second, (NameInput) third, (FileConfiguration) fourth, (Function1) fifth, (Function0) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                R.q_2 composer = (R.q_2) obj;
                ToolbarKt.ExplorerTopBar((ExplorerState) first, (FileConfiguration) second, (Z.a_2) third, (Function2) fourth, (Z.a_2) fifth, (Z.a_2) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            // Every kind above 2 reaches FilteredList, so a wrong kind fails here with a
            // ClassCastException, not silently.
            default: {
                R.q_2 composer = (R.q_2) obj;
                ComparatorChipSelector.FilteredList((ExplorerStore) first, (ListMode) second, (Function1) third, (Comparator) fourth, (String) fifth, (Z.a_2) sixth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int i is stored as changed, and i4 is stored as kind; swapping the two would pick the
     * wrong branch.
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
