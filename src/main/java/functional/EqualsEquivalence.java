/*
 * Equivalence based on equals and hashCode, reached through the shared INSTANCE. Nulls never reach
 * doEquivalent through equivalent, which handles them first.
 */
package functional;

import java.io.Serializable;

public final class EqualsEquivalence extends Equivalence implements Serializable {
  public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

  @Override
  public final boolean doEquivalent(Object object, Object object2) {
    return object.equals(object2);
  }

  @Override
  public final int doHash(Object object) {
    return object.hashCode();
  }
}
