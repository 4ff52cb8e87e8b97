// Stand-in for com.google.android.gms.common.ConnectionResult under the name the decompiled code uses (Google
// Play services, not served): the outcome a connection callback receives.
package J4;

public final class b_2 {
}
