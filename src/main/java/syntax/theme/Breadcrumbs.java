/*
 * Groups five text styles for a breadcrumb trail (border, current, default, hovered and inactive
 * items) into an immutable value. equals compares them in declaration order and stops at the first
 * mismatch, hashCode folds them in the same order, and toString prints them.
 */
package syntax.theme;

public final class Breadcrumbs {

   public final TextStyle border;
   public final TextStyle current;
   public final TextStyle defaultColor;
   public final TextStyle hovered;
   public final TextStyle inactive;

   public Breadcrumbs(
      TextStyle border,
      TextStyle current,
      TextStyle defaultColor,
      TextStyle hovered,
      TextStyle inactive) {
      super();
      this.border = border;
      this.current = current;
      this.defaultColor = defaultColor;
      this.hovered = hovered;
      this.inactive = inactive;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Breadcrumbs)) {
         return false;
      } else {
         Breadcrumbs that = (Breadcrumbs)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.border, that.border)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.current, that.current)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultColor, that.defaultColor)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hovered, that.hovered)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.inactive, that.inactive);
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns its argument unchanged, so this is the usual 31-based fold over
      // the five field hashes. Hashes 1 to 5 give 986115, and larger values wrap around in int
      // arithmetic. Every field must be non-null here because each is dereferenced.
      int result = this.border.hashCode() * 31;
      result += this.current.hashCode();
      result = Integer.hashCode(result) * 31 + this.defaultColor.hashCode();
      result = Integer.hashCode(result) * 31 + this.hovered.hashCode();
      result = Integer.hashCode(result) * 31 + this.inactive.hashCode();

      return result;
   }

   @Override
   public String toString() {
       // The defaultColor field is printed under the label default.
       return "Breadcrumbs(" +
               "border=" + this.border + ", " +
               "current=" + this.current + ", " +
               "default=" + this.defaultColor + ", " +
               "hovered=" + this.hovered + ", " +
               "inactive=" + this.inactive +
               ")";
   }
}
