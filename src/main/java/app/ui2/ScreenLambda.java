/*
 * Re-invokes one of three composables with stored arguments, choosing the target by kind. Two
 * constructors fill the same fields with different layouts. The nine-argument one takes kind
 * explicitly and stores a mode, two strings, a directory and a configuration for the file pickers.
 * The eight-argument one always sets kind 0 and places the paywall's inputs in those slots, with a
 * Function0 in fifth. invoke must meet the layout that matches its kind, or its casts throw
 * ClassCastException.
 */
package app.ui2;

import app.filemanager.AbstractNode;
import app.filemanager.FileConfiguration;
import app.filemanager.SelectMultipleFilesMode;
import app.filemanager.SelectSingleFileMode;
import app.filemanager2.FileManagerDialogs;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import subscription.PurchaseViewModel;

public final class ScreenLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed on as the selection callback for every kind; kind 0 casts it to f7.Function1, the
     * other kinds cast it to functions.Function1.
     */
    public final Function1 onSelect;
    public final Function1 onDismissRequest;
    /**
     * Sent to the target with its lowest bit set, e.g. 0 becomes 1, through R.r_2.W.
     */
    public final int changed;

    public ScreenLambda(AbstractNode mode, String title, String action, File dir, FileConfiguration config, Function1 onSelect, Function1 onDismissRequest, int changed, int kind) {
        this.kind = kind;
        this.first = mode;
        this.second = title;
        this.third = action;
        this.fourth = dir;
        this.fifth = config;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                R.q_2 composer = (R.q_2) obj;
                // second is passed as it was stored, without a cast, while fifth must hold the
                // Function0 set by the eight-argument constructor.
                screens.ScreensKt.ScreenHost((PurchaseViewModel) first, second, (List) third, (ScreenBase) fourth, (f7.Function1) onSelect, (f7.Function1) onDismissRequest, (Function0) fifth, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                R.q_2 composer = (R.q_2) obj;
                // Kind 1 requires first to be a SelectSingleFileMode, so the node passed to the
                // constructor decides whether this cast succeeds.
                FileManagerDialogs.showBookmarkPicker((SelectSingleFileMode) first, (String) second, (String) third, (File) fourth, (FileConfiguration) fifth, (functions.Function1) onSelect, (functions.Function1) onDismissRequest, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                R.q_2 composer = (R.q_2) obj;
                // Any kind other than 0 or 1 lands here and needs first to be a
                // SelectMultipleFilesMode.
                FileManagerDialogs.showFileSelection((SelectMultipleFilesMode) first, (String) second, (String) third, (File) fourth, (FileConfiguration) fifth, (functions.Function1) onSelect, (functions.Function1) onDismissRequest, composer, R.r_2.W(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is fixed at 0 here, and content goes into second, which the kind 0 branch forwards
     * uncast.
     */
    public ScreenLambda(PurchaseViewModel purchaseViewModel, f7.g_2 content, List<? extends ScreenBase> list, ScreenBase screenBase, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.kind = 0;
        this.first = purchaseViewModel;
        this.second = content;
        this.third = list;
        this.fourth = screenBase;
        this.onSelect = function1;
        this.onDismissRequest = function12;
        this.fifth = function0;
        this.changed = i;
    }
}
