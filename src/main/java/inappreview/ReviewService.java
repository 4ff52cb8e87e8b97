/*
 * Binder interface with a single call that passes a package name, a bundle and a callback to the
 * review service.
 */
package inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import callback.ReviewCallback;

public interface ReviewService extends IInterface {
  void launchReviewFlow(String packageName, Bundle bundle, ReviewCallback iBinder) throws RemoteException;
}
