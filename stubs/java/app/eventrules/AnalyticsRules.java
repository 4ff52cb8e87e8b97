// Stand-in for the analytics connector's event rules (Firebase analytics, not rebuilt) under the name the decompiled
// code uses: no origin, event or parameter is restricted here.
package app.eventrules;

import java.util.Collections;
import java.util.List;

public final class AnalyticsRules {
    public static final List<String> restrictedOrigins = Collections.emptyList();
    public static final List<String> restrictedEvents = Collections.emptyList();
    public static final List<String> restrictedParams = Collections.emptyList();

    private AnalyticsRules() {
    }
}
