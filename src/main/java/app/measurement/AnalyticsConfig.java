package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.b0_2;

import common.ValueComparator;

/**
 * AnalyticsConfig — stores the measurement configuration, optionally taken
 * from an initial settings object.
 */
public final class AnalyticsConfig {

    public final Context appContext;
    public final Long sessionId;

    // Populated from the settings bundle
    public b0_2 settings;
    public String appId;
    public String appInstanceId;
    public String gmpAppId;
    public String appVersion;
    public long firstOpenTimestamp;
    public boolean dataCollectionEnabled = true;

    public Boolean defaultDataCollectionEnabled;

    /**
     * Constructs an AnalyticsConfig from a Context and an initial settings bundle.
     *
     * @param context   The application context.
     * @param bundle    The initial measurement settings, may be null.
     * @param sessionId The optional session ID.
     */
    public AnalyticsConfig(Context context, b0_2 bundle, Long sessionId) {
        // The session ID is stored before the null checks, so it is assigned even when the context
        // check throws.
        this.sessionId = sessionId;
        ValueComparator.checkNotNull(context);
        // Only the application context is kept, never the one passed in, so this config does not
        // hold on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        ValueComparator.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        if (bundle != null) {
            this.settings = bundle;
            this.appId = bundle.F;
            this.appInstanceId = bundle.E;
            this.gmpAppId = bundle.D;
            // With a bundle this value replaces the default of true. Without one, collection stays
            // enabled.
            this.dataCollectionEnabled = bundle.C;
            this.firstOpenTimestamp = bundle.B;
            this.appVersion = bundle.H;
            BaseBundle extras = bundle.G;
            if (extras != null) {
                // The key defaults to true when it is absent. The field stays null when the bundle
                // has no extras.
                this.defaultDataCollectionEnabled = Boolean.valueOf(extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
