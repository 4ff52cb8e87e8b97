/*
 * Holds two text styles, one for annotation attribute names and one for annotation names, as a
 * value object: both fields are final and set only by the constructor, and equals, hashCode and
 * toString are built from the pair in the same order.
 */
package syntax.theme;

public final class Annotation {
   public final TextStyle annotationAttributeName;
   public final TextStyle annotationName;

   public Annotation(
      TextStyle annotationAttributeName,
      TextStyle annotationName) {
      super();
      this.annotationAttributeName = annotationAttributeName;
      this.annotationName = annotationName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Annotation)) {
         return false;
      } else {
         Annotation that = (Annotation)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.annotationAttributeName, that.annotationAttributeName)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.annotationName, that.annotationName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as attribute*31 + name, so swapping the styles changes the result;
      // hashes 2 and 5 give 67.
      int result = this.annotationAttributeName.hashCode() * 31;
      result += this.annotationName.hashCode();

      return result;
   }

   @Override
   public String toString() {
     return "Annotation(" +
            "annotationAttributeName=" + this.annotationAttributeName + ", " +
            "annotationName=" + this.annotationName +
            ")";
   }
}
