/*
 * Supplier that returns the single object given at construction. Two suppliers are equal when
 * Objects.equals holds for their instances, so two null instances compare equal. hashCode hashes a
 * one-element array, giving 31 plus the instance's hash, or 31 for null.
 */
package functional;


import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Supplier2, Serializable {
  public final Object instance;

  public InstanceSupplier(Object obj) {
    this.instance = obj;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      InstanceSupplier other = (InstanceSupplier) obj;
      return java.util.Objects.equals(this.instance, other.instance);
    }
    return false;
  }

  public final Object get() {
    return this.instance;
  }

  public final int hashCode() {
    Object[] values = new Object[]{this.instance};
    return Arrays.hashCode(values);
  }

  public final String toString() {
    String text = String.valueOf(this.instance);
    StringBuilder sb = new StringBuilder(text.length() + 22);
    sb.append("Suppliers.ofInstance(");
    sb.append(text);
    sb.append(")");
    return sb.toString();
  }
}
