// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services, not rebuilt) under the name the
// decompiled code uses.
package app.status;

public class ConsentEvent {
    public final int statusCode;

    public ConsentEvent(int statusCode) {
        this.statusCode = statusCode;
    }
}
