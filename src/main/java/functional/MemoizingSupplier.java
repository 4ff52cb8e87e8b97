/*
 * Wraps a delegate supplier and caches its first successful result, using double-checked locking
 * on this instance. The flag and the value are transient, so a deserialized copy starts
 * uninitialized and calls the delegate again. The delegate is kept after caching, unlike in
 * ClearingSupplier, so toString can show it until a value exists.
 */
package functional;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier2, Serializable {
  public final Supplier2 delegate;

  public transient volatile boolean initialized;

  public transient Object value;

  public MemoizingSupplier(Supplier2 supplier) {
    this.delegate = supplier;
  }

  @Override
  public final Object get() {
    if (!this.initialized) {
      synchronized (this) {
        if (!this.initialized) {
          // If the delegate throws, initialized stays false and the next get calls it again.
          Object obj = this.delegate.get();
          this.value = obj;
          this.initialized = true;
          return obj;
        }
      }
    }
    return this.value;
  }

  public final String toString() {
    Object described;
    // The volatile flag is read first, so when it is true the value written before it is visible.
    if (this.initialized) {
      String valueText = String.valueOf(this.value);
      StringBuilder inner = new StringBuilder(valueText.length() + 25);
      inner.append("<supplier that returned ");
      inner.append(valueText);
      inner.append(">");
      described = inner.toString();
    } else {
      described = this.delegate;
    }
    // String.valueOf turns a null delegate or value into "null" instead of throwing.
    String describedText = String.valueOf(described);
    StringBuilder sb = new StringBuilder(describedText.length() + 19);
    sb.append("Suppliers.memoize(");
    sb.append(describedText);
    sb.append(")");
    return sb.toString();
  }
}
