// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.Builder (not served) under
// the name the decompiled code uses; build gives the RolloutAssignment (Assignment here). Bit 1 of
// setFlags says templateVersion was set.
package app.filemanager2;

/**
 * Fields are assigned directly here, with no setter methods, so a null is caught only by build's
 * check, unlike Crashlytics, whose setters throw NullPointerException at once on null.
 */
public final class InlineSpan {
    public Span rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Assignment build() {
        if (setFlags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return new Assignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /** RolloutAssignment. */
    public static final class Assignment {
        public final Span rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(Span rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
