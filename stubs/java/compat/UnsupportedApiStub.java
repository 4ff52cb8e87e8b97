// Stand-in for the AdServices calls of androidx.privacysandbox.ads MeasurementManager that need a newer AdServices
// extension (R8 outlined them, and they always throw here), under the name the decompiled code uses: ads are not
// rebuilt, so each refuses.
package compat;

public final class UnsupportedApiStub {
    private UnsupportedApiStub() {
    }

    public static void beginDeleteRegistrations() {
        throw new UnsupportedOperationException("deleteRegistrations is not available");
    }

    public static void beginRegisterWebSource() {
        throw new UnsupportedOperationException("registerWebSource is not available");
    }

    public static void beginRegisterWebTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not available");
    }
}
