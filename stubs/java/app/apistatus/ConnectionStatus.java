// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services, not served) under the name the
// decompiled code uses; the work is done by app.status.ConsentEvent (statusCode), the same class under its other name.
package app.apistatus;

public class ConnectionStatus extends app.status.ConsentEvent {
    public ConnectionStatus(int statusCode) {
        super(statusCode);
    }
}
