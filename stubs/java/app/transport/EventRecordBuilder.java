// Stand-in for com.google.android.datatransport.runtime.EventInternal.Builder (Google's transport runtime,
// not served) under the name the decompiled code uses; Record stands in for EventInternal itself. Only
// the metadata is kept: nothing is sent.
package app.transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventRecordBuilder {
    private final Map<String, String> metadata;

    EventRecordBuilder(Map<String, String> metadata) {
        this.metadata = new HashMap<>(metadata);
    }

    public EventRecordBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public Record build() {
        return new Record(metadata);
    }

    /** EventInternal: a stored event's metadata. */
    public static final class Record {
        private final Map<String, String> metadata;

        Record(Map<String, String> metadata) {
            this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
        }

        public EventRecordBuilder toBuilder() {
            return new EventRecordBuilder(metadata);
        }
    }
}
