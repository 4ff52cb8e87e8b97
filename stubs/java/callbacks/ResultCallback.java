// Stand-in for kotlin.jvm.functions.Function2 (resultCode, data) under the name the decompiled code uses for
// AppActivity's activity-result callbacks; onResult hands the call to invoke.
package callbacks;

import android.content.Intent;

public interface ResultCallback extends functions.Function2 {
    default void onResult(int resultCode, Intent data) {
        invoke(resultCode, data);
    }
}
