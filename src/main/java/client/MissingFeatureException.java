/*
 * Unchecked exception holding a J4.d_2 feature. getMessage builds "Missing " plus the feature's
 * string form on each call, giving "Missing null" when the feature is null.
 */
package client;

public final class MissingFeatureException extends UnsupportedOperationException {
  public final J4.d_2 feature;


  public MissingFeatureException(J4.d_2 feature) {
    this.feature = feature;
  }

  @Override // java.lang.Throwable
  public String getMessage() {
    String valueOf = String.valueOf(this.feature);
    return "Missing ".concat(valueOf);
  }
}
