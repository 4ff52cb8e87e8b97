/*
 * Two-method contract: provide takes a text and raw List; getProvidedType returns a raw Class.
 */
package text.span;

import app.text.MutableSpannedText;
import java.util.List;

public interface SpanProvider {
    void provide(MutableSpannedText mutableSpannedText, List list);

    Class getProvidedType();
}
