// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (Play services are not served) under
// the name the decompiled code uses.
package availability;

public class ApiAvailability {
    public static final ApiAvailability DEFAULT = new ApiAvailability();
}
