/*
 * Serializable base for an optional value: get returns the value and isPresent reports whether one
 * exists.
 */
package functional;

import java.io.Serializable;

public abstract class Optional2 implements Serializable {
  public abstract Object get();

  public abstract boolean isPresent();
}
