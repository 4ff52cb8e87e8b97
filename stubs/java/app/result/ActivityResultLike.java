// Stand-in for androidx.activity.result.ActivityResult (AndroidX Activity, not served) under the name the decompiled
// code uses.
package app.result;

import android.content.Intent;

public class ActivityResultLike {
    public final int resultCode;
    public final Intent data;

    public ActivityResultLike(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
