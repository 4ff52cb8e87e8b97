// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent (Google's
// transport runtime, not served) under the name the decompiled code uses.
package app.persistence;

import app.transport.ActionGroup;
import app.transport.EventRecordBuilder;

public final class StoredEvent {
    public final long id;
    public final ActionGroup transportContext;
    public final EventRecordBuilder.Record record;

    public StoredEvent(long id, ActionGroup transportContext, EventRecordBuilder.Record record) {
        this.id = id;
        this.transportContext = transportContext;
        this.record = record;
    }
}
