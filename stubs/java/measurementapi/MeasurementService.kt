// Stand-in for androidx.privacysandbox.ads.adservices.measurement.MeasurementManager (ads-adservices, served only as an
// AAR) under the name the decompiled code uses: the calls the futures client hands on; this host has no ad services,
// so nothing implements it here.
package measurementapi

import android.net.Uri
import android.view.InputEvent

abstract class MeasurementService {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)
}
