// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing, not served), which
// hands a purchase over to the store. There is no store here: it closes at once, as canceled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
