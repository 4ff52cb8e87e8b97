/*
 * Client-side proxy that packs launchReviewFlow into a Parcel and sends it to the remote binder as
 * a one-way call, so no reply is read.
 */
package inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callback.ReviewCallback;

public final class ReviewServiceProxy implements ReviewService, IInterface {
  public final IBinder binder;
  
  public ReviewServiceProxy(IBinder binder) {
    this.binder = binder;
  }
  
  @Override
  public final IBinder asBinder() {
    return binder;
  }
  
  @Override
  public final void launchReviewFlow(String packageName, Bundle bundle, ReviewCallback iBinder) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    parcel.writeString(packageName);
    int version = ReviewConstants.DESCRIPTOR_VERSION;
    // Marks the bundle as present before writing it
    parcel.writeInt(1);
    // bundle must not be null, because writeToParcel is called on it directly.
    bundle.writeToParcel(parcel, 0);
    parcel.writeStrongBinder(iBinder);
    try {
      // Sends transaction code 2 as a one-way call with a null reply parcel; the request parcel is
      // recycled in finally even if transact throws.
      binder.transact(TRANSACTION_CODE, parcel, null, IBinder.FLAG_ONEWAY);
      return;
    } finally {
      parcel.recycle();
    }
  }
  private static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION + 1;
}
