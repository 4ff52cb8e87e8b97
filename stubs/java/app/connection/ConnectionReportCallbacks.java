// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks (Google Play services, not rebuilt) under the name the decompiled code uses.
package app.connection;

import app.status.ConsentEvent;

public interface ConnectionReportCallbacks {
    void onReport(ConsentEvent result);
}
