/*
 * Abstract service-side base that joins ReviewServiceBinder with ReviewService; its
 * TRANSACTION_CODE is zero.
 */
package inappreview;

public abstract class ReviewServiceStub extends ReviewServiceBinder implements ReviewService {
  public static final int TRANSACTION_CODE;
  
  static {
    TRANSACTION_CODE = 0;
  }
}
