/*
 * Callback on a start and an end index that deletes that range from the captured text. Variant 0
 * and every variant other than 1 delete unconditionally. Variant 1 deletes only when the start is
 * below the end, so an empty or reversed range, such as 5 to 5 or 7 to 4, leaves the text
 * untouched.
 */
package app.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import app.text.EditableText;

import functions.Function2;

import kotlin.Unit;

public final class ReplaceRangeAction implements Function2 {
    public final int variant;
    public final EditableText text;

    public ReplaceRangeAction(EditableText editableText, int i) {
        this.variant = i;
        this.text = editableText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                EditableText editableText = this.text;
                Intrinsics.checkNotNullParameter(editableText, "$text");
                editableText.deleteRange(intValue, intValue2);
                return Unit.INSTANCE;
            case 1:
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                EditableText editableText2 = this.text;
                Intrinsics.checkNotNullParameter(editableText2, "$this_insert");
                // Skipping an empty range here means deleteRange is never called with start equal
                // to end by this variant.
                if (intValue3 < intValue4) {
                    editableText2.deleteRange(intValue3, intValue4);
                }
                return Unit.INSTANCE;
            default:
                int intValue5 = ((Integer) obj).intValue();
                int intValue6 = ((Integer) obj2).intValue();
                EditableText editableText3 = this.text;
                Intrinsics.checkNotNullParameter(editableText3, "$text");
                editableText3.deleteRange(intValue5, intValue6);
                return Unit.INSTANCE;
        }
    }
}
