// Stand-in for androidx.core's font failure runnable (an AAR, not served) under the name the decompiled code
// uses: hands the failure code to the callback's onTypefaceRequestFailed.
package dispatch;

import android.provider.FontsContract;

public final class FailureTask implements Runnable {
    public final int code;
    public final int kind;
    public final Object callback;

    public FailureTask(int code, int kind, Object callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof FontsContract.FontRequestCallback) {
            ((FontsContract.FontRequestCallback) callback).onTypefaceRequestFailed(code);
        }
    }
}
