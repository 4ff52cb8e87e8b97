// Stand-in for the transport runtime's TransportFactoryImpl (Firebase transport, not rebuilt) under the name the
// decompiled code uses: nothing is uploaded, so each scheduled event is answered at once as handed over.
package app.transport.runtime;

import app.callbacks.ScheduleCallback;
import app.settings.EventTransformer;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;
import app.transport.TransportSource;

public class TransportSourceImpl implements TransportSource {
    public Transport getTransport(String name, PayloadEncoding encoding, EventTransformer transformer) {
        return new Transport();
    }

    public static final class Transport {
        public void schedule(TransportEvent event, ScheduleCallback callback) {
            callback.onSchedule(null);
        }
    }
}
