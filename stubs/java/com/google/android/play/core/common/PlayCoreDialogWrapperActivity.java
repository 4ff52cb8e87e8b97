// Stand-in for com.google.android.play.core.common.PlayCoreDialogWrapperActivity (Play Core in-app review,
// not served): plain stand-in. It shows no review dialog: it tells the flow's result receiver that the
// flow has ended and finishes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(1, new Bundle());
        }
        finish();
    }
}
