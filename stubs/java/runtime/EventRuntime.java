// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: TransportRuntime (initialize, getInstance, forDestination -> transports).
package runtime;

import android.content.Context;
import destinations.CctDestination;
import encoding.Encoding;
import java.util.ArrayList;
import java.util.List;
import transforms.Transformer;

public final class EventRuntime {
    private static volatile EventRuntime instance;

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    instance = new EventRuntime();
                }
            }
        }
    }

    public static EventRuntime getInstance() {
        EventRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public Factory forDestination(CctDestination destination) {
        return new Factory();
    }

    public static final class Factory {
        public Transport getTransport(String name, Encoding encoding, Transformer transformer) {
            return new Transport(name);
        }
    }

    /** A transport that keeps what it is given. */
    public static final class Transport {
        public final String name;
        public final List<Object> sent = new ArrayList<>();

        Transport(String name) {
            this.name = name;
        }

        public synchronized void send(Object event) {
            sent.add(event);
        }
    }
}
