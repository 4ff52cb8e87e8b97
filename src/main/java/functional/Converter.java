/*
 * Marker interface that only gives java.util.function.Function a raw named subtype.
 */
package functional;

import java.util.function.Function;

public interface Converter extends Function {
}
