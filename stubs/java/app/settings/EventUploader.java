// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (Google's
// transport runtime, not served) under the name the decompiled code uses: the event store and the
// client-health metrics store it works on (one store serves as both, as in the library).
package app.settings;

import app.persistence.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public EventUploader(EventStore store) {
        this.eventStore = store;
        this.metricsStore = store;
    }
}
