// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google's transport runtime, not
// served) under the name the decompiled code uses: a backend, its extras and a priority.
package app.transport;

/**
 * Holds a backend name, extras and a priority. Unlike the library's TransportContext, which
 * compares by value, it keeps identity equals and hashCode.
 */
public final class ActionGroup {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public ActionGroup(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public ActionGroup withPriority(EventPriority priority) {
        return new ActionGroup(backendName, extras, priority);
    }

    public static Builder builder() {
        Builder builder = new Builder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }

    /** TransportContext.Builder. */
    public static final class Builder {
        private String backendName;
        public byte[] extras;
        public EventPriority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public ActionGroup build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new ActionGroup(backendName, extras, priority);
        }
    }
}
