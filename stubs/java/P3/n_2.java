// Stand-in for the billing library's getBuyIntentExtraParams service call under the name the
// decompiled code uses. There is no store service here: the reply carries "billing unavailable".
package P3;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class n_2 implements Callable<Bundle> {
    private final a_2 client;

    public n_2(a_2 client, int apiVersion, String productId, String productType, L7.e_2 params, Bundle extras) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return a_2.noStoreReply();
    }
}
