// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing, not served), which shows the
// store's alternative-billing (V) and external-offer (W) dialogs and sends the answer to a receiver. There is
// no store here: it closes at once, as canceled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver V;
    public ResultReceiver W;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
