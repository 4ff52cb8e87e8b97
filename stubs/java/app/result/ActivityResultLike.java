// Stand-in for androidx.activity.result.ActivityResult (AndroidX Activity, not served) under the name the decompiled
// code uses; hands on to app.result.ActivityOutcome (resultCode, data), which does the work.
package app.result;

import android.content.Intent;

public class ActivityResultLike extends ActivityOutcome {
    public ActivityResultLike(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
