// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebTriggerRequest (served only as an AAR) under the name
// the decompiled code uses; ads are not rebuilt: the request carries nothing, since no call with it is made.
package app.measurement2;

public final class WebTriggerRequest {
}
