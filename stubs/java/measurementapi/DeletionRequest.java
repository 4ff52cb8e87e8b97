// Stand-in for androidx.privacysandbox.ads.adservices.measurement.DeletionRequest (ads-adservices, served only as an AAR)
// under the name the decompiled code uses: only its type is used here.
package measurementapi;

public final class DeletionRequest {
}
