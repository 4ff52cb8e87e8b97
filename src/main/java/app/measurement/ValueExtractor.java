/*
 * Maps each ValueHolder input to its value field; other inputs fail the cast.
 */
package app.measurement;

import java.util.function.Function;

public final class ValueExtractor implements Function {

    @Override
    public final Object apply(Object obj) {
        return ((ValueHolder) obj).value;
    }
}
