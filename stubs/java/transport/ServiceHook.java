// Stand-in for Google's datatransport runtime (not served; events are kept in memory and sent nowhere) under
// the name the decompiled code uses: a marker interface of service components.
package transport;

public interface ServiceHook {
}
