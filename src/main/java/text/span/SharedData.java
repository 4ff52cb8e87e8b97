/*
 * Span of type 71 holding a mutable HashMap of values; equality is by identity, while every
 * instance shares one fixed hash code.
 */
package text.span;

import java.util.HashMap;

public final class SharedData extends BaseSpan implements SpanFlag, SpanLifecycle {

   public final HashMap values = new HashMap();

   @Override
   public int getSpanType() { return 71; }

   @Override
   public boolean equals(final Object other) { return this == other; }

   @Override
   public int hashCode() { return 2140918373; }

   @Override
   public String toString() { return "Shared data"; }
}
