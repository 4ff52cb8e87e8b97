// Stand-in for the Play Core in-app review library's result receiver (not served) under the name the
// decompiled code uses: the review dialog's result completes the review-flow task.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import app.tasks.TaskSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskSource source;

    public ReviewResultReceiver(Handler handler, TaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
