// Stand-in for the measurement library's eligibility component (Google Analytics for Firebase, not served) under the
// name the decompiled code uses: eligibility 1 would register triggers; here the app is never eligible (0).
package app.measurement;

public class EligibilityChecker extends MeasurementContext.Component {
    public EligibilityChecker(MeasurementContext context) {
        super(context, null);
    }

    public long eligibility() {
        return 0L;
    }
}
