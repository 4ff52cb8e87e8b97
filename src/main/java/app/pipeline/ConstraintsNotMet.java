/*
 * ConstraintState carrying an integer reason code; two instances are equal exactly when their
 * reasons match, and the hash and string form come from the reason alone.
 */
package app.pipeline;

public final class ConstraintsNotMet extends ConstraintState {
  public final int reason;

  public ConstraintsNotMet(int reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ConstraintsNotMet)) {
      return false;
    }

    ConstraintsNotMet that = (ConstraintsNotMet) other;
    return reason == that.reason;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(reason);
  }

  @Override
  public final String toString() {
    return "ConstraintsNotMet(reason=" + reason + ')';
  }
}
