// Stand-in for com.google.android.gms.common.ConnectionResult under the name the decompiled code uses (Google
// Play services, not served): the outcome a connection callback receives; hands on to app.status.ConsentEvent
// (statusCode), which does the work.
package J4;

public final class b_2 extends app.status.ConsentEvent {
    public b_2(int statusCode) {
        super(statusCode);
    }
}
