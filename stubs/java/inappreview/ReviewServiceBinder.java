// Stand-in for Play Core's binder base class (an android.os.Binder that is its own IInterface) under the
// name the decompiled review service stub extends.
package inappreview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
