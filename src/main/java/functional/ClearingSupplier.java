/*
 * Lazily computes a value once from the delegate supplier, using double-checked locking, then
 * drops the delegate. initialized is volatile and written after value, so a thread that sees it
 * true also sees the value. toString shows the delegate before the first successful get and the
 * cached value afterwards.
 */
package functional;

import java.util.Objects;

public final class ClearingSupplier implements Supplier2 {
  public volatile Supplier2 delegate;

  public volatile boolean initialized;

  public Object value;

  public final Object get() {
    if (!this.initialized) {
      synchronized (this) {
        if (!this.initialized) {
          Supplier2 supplier = this.delegate;
          // delegate must be assigned before the first get, or requireNonNull throws a
          // NullPointerException.
          Objects.requireNonNull(supplier);
          // If the delegate throws, initialized stays false and the delegate is kept, so the next
          // get retries.
          Object obj = supplier.get();
          this.value = obj;
          this.initialized = true;
          // Cleared only after the value is cached. toString treats a null delegate as meaning the
          // value is ready.
          this.delegate = null;
          return obj;
        }
      }
    }
    return this.value;
  }

  public final String toString() {
    Object supplier = this.delegate;
    if (supplier == null) {
      String valueText = String.valueOf(this.value);
      StringBuilder inner = new StringBuilder(valueText.length() + 25);
      inner.append("<supplier that returned ");
      inner.append(valueText);
      inner.append(">");
      supplier = inner.toString();
    }
    String describedText = String.valueOf(supplier);
    StringBuilder sb = new StringBuilder(describedText.length() + 19);
    sb.append("Suppliers.memoize(");
    sb.append(describedText);
    sb.append(")");
    return sb.toString();
  }
}
