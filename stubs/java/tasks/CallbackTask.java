// Stand-in for androidx.core's font callback runnables (an AAR, not served) under the name the decompiled code
// uses: kind 8 hands the typeface to the callback's onTypefaceRetrieved.
package tasks;

import android.graphics.Typeface;
import android.provider.FontsContract;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;
    public final Typeface typeface;
    public final boolean flag;

    public CallbackTask(int kind, Object callback, Typeface typeface, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (callback instanceof FontsContract.FontRequestCallback) {
            ((FontsContract.FontRequestCallback) callback).onTypefaceRetrieved(typeface);
        }
    }
}
