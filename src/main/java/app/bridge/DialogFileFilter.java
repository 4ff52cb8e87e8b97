/*
 * Adapts a picker dialog's filter to a one-argument function, with id choosing the dialog kind: 0
 * expects a FilePickerDialog and a File, and any other id expects a MultiFilePickerDialog and a
 * List.
 */
package app.bridge;

import java.io.File;
import java.util.List;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFileFilter implements functions.Action1 {
    /**
     * Selects the branch in invoke; it must match the concrete type of dialog, or the cast there
     * throws ClassCastException.
     */
    public final int id;
    public final UnitConverter dialog;

    public DialogFileFilter(UnitConverter unitConverter, int i) {
        this.id = i;
        this.dialog = unitConverter;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                File file = (File) obj;
                UnitConverter unitConverter = this.dialog;
                Intrinsics.checkNotNullParameter(unitConverter, "$dialog");
                Intrinsics.checkNotNullParameter(file, "it");
                // The filter's result is returned as the Boolean answer for this file.
                return (Boolean) ((FilePickerDialog) unitConverter).filter.invoke(file);
            default:
                List list = (List) obj;
                UnitConverter unitConverter2 = this.dialog;
                Intrinsics.checkNotNullParameter(unitConverter2, "$dialog");
                Intrinsics.checkNotNullParameter(list, "it");
                return (Boolean) ((MultiFilePickerDialog) unitConverter2).filter.invoke(list);
        }
    }
}
