// Stand-in for the analytics SDK's event listener (Firebase AnalyticsConnector listener, analytics is not rebuilt) under the name the decompiled code uses.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle bundle);
}
