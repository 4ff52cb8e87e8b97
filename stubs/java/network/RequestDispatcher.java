// Stand-in for Volley's request dispatcher (not served) under the name the decompiled code uses.
package network;

public class RequestDispatcher {
}
