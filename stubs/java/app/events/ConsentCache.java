// Stand-in for Firebase Crashlytics' analytics event receiver (crash reporting, not rebuilt) under the name the
// decompiled code uses: connector.client is the analytics client.
package app.events;

import com.google.android.gms.internal.measurement.g0_2;

public class ConsentCache {
    public final Connector connector;

    public ConsentCache(Connector connector) {
        this.connector = connector;
    }

    public static final class Connector {
        public final g0_2 client;

        public Connector(g0_2 client) {
            this.client = client;
        }
    }
}
