// Stand-in for Crashlytics' AnalyticsEventReceiver under the name the decompiled code uses (crash reporting
// is not rebuilt): receives the analytics events that Crashlytics keeps as breadcrumbs.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void onEvent(String name, Bundle params);
}
