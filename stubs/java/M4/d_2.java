// Stand-in for com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks under the
// name the decompiled code uses (Google Play services, not served): told how a connection attempt went.
package M4;

public interface d_2 {
}
