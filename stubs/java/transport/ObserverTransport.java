// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: the billing library's event sender: sink the transport, delivered set when none could be made.
package transport;

import runtime.EventRuntime;

public final class ObserverTransport {
    public EventRuntime.Transport sink;
    public boolean delivered;

    public void send(Object event) {
        if (delivered || sink == null) {
            return;
        }
        sink.send(event);
    }
}
