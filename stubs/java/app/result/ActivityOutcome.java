// Stand-in for androidx.activity.result.ActivityResult (an AAR, not served) under the name the decompiled code
// uses: the result code and the data an activity returned.
package app.result;

import android.content.Intent;

public class ActivityOutcome {
    private final int resultCode;
    private final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
