/*
 * Adapts an inner Function1 callback to three call shapes, chosen by variant. Variant 0 forwards a
 * Boolean and returns Unit. Variant 1 forwards a File and always returns TRUE. Any other variant
 * forwards the first element of a List and returns the callback's own result as a Boolean.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.Function1;
import java.io.File;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SelectionCallback implements Function1 {
    public final int variant;
    public final Function1 onSelected;

    public SelectionCallback(int i, Function1 function1) {
        this.variant = i;
        this.onSelected = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                Function1 function1 = this.onSelected;
                Intrinsics.checkNotNullParameter(function1, "$onSelected");
                function1.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                File file = (File) obj;
                Function1 function12 = this.onSelected;
                Intrinsics.checkNotNullParameter(function12, "$onSelect");
                Intrinsics.checkNotNullParameter(file, "it");
                function12.invoke(file);
                return Boolean.TRUE;
            default:
                List list = (List) obj;
                Function1 function13 = this.onSelected;
                Intrinsics.checkNotNullParameter(function13, "$onSelect");
                Intrinsics.checkNotNullParameter(list, "it");
                // first throws NoSuchElementException on an empty list. The callback must also
                // return a Boolean, or the cast fails.
                return (Boolean) function13.invoke(CollectionsKt.first(list));
        }
    }
}
