/*
 * Dialog click listener that reports the chosen item's index to a callback and then closes the
 * dialog.
 */
package app.files;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import functions.Function1;

public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final Function1 onSelect;

    public SingleChoiceListener(Function1 function1) {
        this.onSelect = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.onSelect;
        Intrinsics.checkNotNullParameter(function1, "$onSelect");
        // The index is boxed for the generic callback; the dialog is dismissed only after the
        // callback returns, and not at all if it throws.
        function1.invoke(Integer.valueOf(i));
        dialogInterface.dismiss();
    }
}
