/*
 * Wraps a single long colour value as a value object whose equality, hash code and string form
 * depend on that value alone, adding no other state to ProductParamsBuilder.
 */
package syntax.theme;

import s0.ProductParamsBuilder;

public final class Bordered extends ProductParamsBuilder {
   public final long color;

   public Bordered(long color) {
      this.color = color;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bordered)) {
         return false;
      } else {
         return this.color == ((Bordered)other).color;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.color);
   }

   @Override
   public String toString() {
      return "Bordered(color=" + this.color + ')';
   }
}
