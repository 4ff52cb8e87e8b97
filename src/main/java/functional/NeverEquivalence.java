/*
 * Equivalence under which two distinct objects are never equivalent. Hashing by identity fits
 * this, because only the same reference passes equivalent's own check.
 */
package functional;

import java.io.Serializable;

public final class NeverEquivalence extends Equivalence implements Serializable {
  public static final NeverEquivalence INSTANCE = new NeverEquivalence();

  @Override
  public final boolean doEquivalent(Object object, Object object2) {
    return false;
  }

  @Override
  public final int doHash(Object object) {
    return System.identityHashCode(object);
  }
}
