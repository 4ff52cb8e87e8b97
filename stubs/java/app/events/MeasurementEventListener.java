// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener under the name the
// decompiled code uses (analytics is not rebuilt): a listener for the analytics events logged.
package app.events;

public interface MeasurementEventListener {
}
