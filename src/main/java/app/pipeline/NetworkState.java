/*
 * Immutable snapshot of four network flags with value equality: two states are equal only when all
 * four flags match, and the hash folds the flags in declaration order.
 */
package app.pipeline;

public final class NetworkState {
  public final boolean isConnected;
  public final boolean isValidated;
  public final boolean isMetered;
  public final boolean isNotRoaming;

  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof NetworkState)) {
      return false;
    }

    NetworkState that = (NetworkState) other;
    // Flags are compared in declaration order, and the first mismatch returns false.
    if (isConnected != that.isConnected) {
      return false;
    }

    if (isValidated != that.isValidated) {
      return false;
    }

    if (isMetered != that.isMetered) {
      return false;
    }

    return isNotRoaming == that.isNotRoaming;
  }

  @Override
  public final int hashCode() {
    // Each flag counts as 1 or 0.
    int value = isConnected ? 1 : 0;
    // Example: all four true give 1, then 32, 993 and finally 30784; all four false give 0.
    value = 31 * value + (isValidated ? 1 : 0);
    value = 31 * value + (isMetered ? 1 : 0);
    value = 31 * value + (isNotRoaming ? 1 : 0);
    return value;
  }

  @Override
  public final String toString() {
    return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ')';
  }
}
