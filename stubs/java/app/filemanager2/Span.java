// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant (not served)
// under the name the decompiled code uses.
package app.filemanager2;

public final class Span {
    public final String rolloutId;
    public final String variantId;

    public Span(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
