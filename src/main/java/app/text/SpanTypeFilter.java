/*
 * A predicate that keeps InputEvent2 objects whose key is a StyleApplier; a null key fails the
 * isInstance test.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import text.span.StyleApplier;
import functions.Function1;

public final class SpanTypeFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        InputEvent2 event = (InputEvent2) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        return Boolean.valueOf(StyleApplier.class.isInstance(event.getKey()));
    }
}
