// Stand-in for Play Core's in-app review callback binder (IInAppReviewServiceCallback's stub, an
// android.os.Binder) under the name the decompiled review service interface uses.
package callback;

import android.os.Binder;

public abstract class ReviewCallback extends Binder {
}
